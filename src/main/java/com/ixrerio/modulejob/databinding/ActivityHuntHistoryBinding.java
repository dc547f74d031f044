/*
 * Gives typed access to activity_hunt_history through its TabLayout and ViewPager2, each stored
 * once in a final field by the constructor. The static inflate methods inflate the layout and
 * return the binding created for it. The bind methods wrap a view tree that is already inflated.
 * The overloads without a component pass DataBindingUtil's default one.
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
 * Binding for activity_hunt_history.
 */
public abstract class ActivityHuntHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityHuntHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewpager) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHuntHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuntHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the inflated
    // tree is left unattached.
    return ViewDataBinding.<ActivityHuntHistoryBinding>inflateInternal(inflater, R.layout.activity_hunt_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuntHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuntHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and stays detached.
    return ViewDataBinding.<ActivityHuntHistoryBinding>inflateInternal(inflater, R.layout.activity_hunt_history, null, false, component);
  }

  @NonNull
  public static ActivityHuntHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuntHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_hunt_history.
    return (ActivityHuntHistoryBinding)bind(component, view, R.layout.activity_hunt_history);
  }
}
