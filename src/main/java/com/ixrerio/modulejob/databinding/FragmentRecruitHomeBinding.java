/*
 * Gives typed, non-null references to the two views with ids in fragment_recruit_home: a
 * FrameLayout and a ViewPager2. The inflate and bind factories all end in the data binding library
 * with R.layout.fragment_recruit_home, and the library constructs the subclass that sets both
 * fields.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulejob.R;

/**
 * Binding for fragment_recruit_home.
 */
public abstract class FragmentRecruitHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with that id; non-null only while the id exists in
   * the layout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The FrameLayout comes first and the ViewPager2 second, following alphabetical field order.
   */
  protected FragmentRecruitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      ViewPager2 viewpager) {
    // Passes the root and an observable field count of zero from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.viewpager = viewpager;
  }

  /**
   * Default component; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecruitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate routes end in this library call keyed by layout id.
    return ViewDataBinding.<FragmentRecruitHomeBinding>inflateInternal(inflater, R.layout.fragment_recruit_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the inflated view detached.
    return ViewDataBinding.<FragmentRecruitHomeBinding>inflateInternal(inflater, R.layout.fragment_recruit_home, null, false, component);
  }

  @NonNull
  public static FragmentRecruitHomeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking this class's implementation for the layout id.
    return (FragmentRecruitHomeBinding)bind(component, view, R.layout.fragment_recruit_home);
  }
}
