/*
 * Declares the typed holder for the fragment_train_main layout, exposing its TabLayout and
 * ViewPager2 as public final fields that a concrete subclass fills through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_train_main, while bind wraps a root view inflated by other means. Overloads
 * lacking a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_train_main
 */
public abstract class FragmentTrainMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;
  /**
   * The order is tabLayout then viewpager, matching slots 1 and 2 in the subclass.
   */
  protected FragmentTrainMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.tabs.TabLayout tabLayout
    , androidx.viewpager2.widget.ViewPager2 viewpager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static FragmentTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainMainBinding>inflateInternal(inflater, R.layout.fragment_train_main, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent and no attaching, so the root has no layout params until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainMainBinding>inflateInternal(inflater, R.layout.fragment_train_main, null, false, component);
  }
  @NonNull
  public static FragmentTrainMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of fragment_train_main; the library's result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainMainBinding)bind(component, view, R.layout.fragment_train_main);
  }
}
