/*
 * Gives typed access to the TabLayout and ViewPager2 of activity_resume_rank, plus static inflate
 * and bind factories that all resolve through ViewDataBinding using that layout id. The two fields
 * are set once by the protected constructor and stay fixed for the binding's life.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulejob.R;

public abstract class ActivityResumeRankBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * tabLayout must come before viewpager, matching the field order; the subclass passes them in
   * that order.
   */
  protected ActivityResumeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewpager) {
    // super runs first with the component, root and observed field count, which the subclass
    // passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityResumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument types the returned binding.
    return ViewDataBinding.<ActivityResumeRankBinding>inflateInternal(inflater, R.layout.activity_resume_rank, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityResumeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach yields a detached tree, as described on the one-argument
    // inflate.
    return ViewDataBinding.<ActivityResumeRankBinding>inflateInternal(inflater, R.layout.activity_resume_rank, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_resume_rank.
   */
  public static ActivityResumeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResumeRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
    return (ActivityResumeRankBinding)bind(component, view, R.layout.activity_resume_rank);
  }
}
