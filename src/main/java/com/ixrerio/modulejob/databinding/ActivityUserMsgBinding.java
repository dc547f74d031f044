/*
 * Exposes the user message screen's TabLayout and ViewPager2 as public final fields, with static
 * methods to inflate activity_user_msg or bind an existing view of it. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind. Linking the tabs to the pager is left to
 * callers.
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

/**
 * Binding for activity_user_msg.
 */
public abstract class ActivityUserMsgBinding extends ViewDataBinding {
  /**
   * The type comes from the Material Components library and the pager from androidx ViewPager2, so
   * both dependencies are needed to compile.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The tab layout comes before the pager, and the subclass passes slots 1 then 2 in that order.
   */
  protected ActivityUserMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false returns it detached.
    return ViewDataBinding.<ActivityUserMsgBinding>inflateInternal(inflater, R.layout.activity_user_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller must attach the returned root.
    return ViewDataBinding.<ActivityUserMsgBinding>inflateInternal(inflater, R.layout.activity_user_msg, null, false, component);
  }

  @NonNull
  public static ActivityUserMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout id to this type; the view must be the root of
    // activity_user_msg.
    return (ActivityUserMsgBinding)bind(component, view, R.layout.activity_user_msg);
  }
}
