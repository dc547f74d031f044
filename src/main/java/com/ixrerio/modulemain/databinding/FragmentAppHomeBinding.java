/*
 * Declares the data-binding type for the fragment_app_home layout, exposing its ViewPager2 as
 * viewpager2. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call into ViewDataBinding to
 * inflate or bind the layout, and FragmentAppHomeBindingImpl supplies the concrete behaviour.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulemain.R;

public abstract class FragmentAppHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * _localFieldCount is the number of observed local fields; FragmentAppHomeBindingImpl passes 0.
   */
  protected FragmentAppHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_app_home and returns it as this type. The type argument
    // only fixes the static return type.
    return ViewDataBinding.<FragmentAppHomeBinding>inflateInternal(inflater, R.layout.fragment_app_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppHomeBinding>inflateInternal(inflater, R.layout.fragment_app_home, null, false, component);
  }

  public static FragmentAppHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the bind to fragment_app_home. The cast is needed because the inherited
    // bind returns ViewDataBinding.
    return (FragmentAppHomeBinding)bind(component, view, R.layout.fragment_app_home);
  }
}
