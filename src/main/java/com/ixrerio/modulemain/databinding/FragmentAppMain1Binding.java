/*
 * Creates or attaches a binding for the fragment_app_main1 layout, which exposes no views as
 * fields. Each inflate and bind overload passes R.layout.fragment_app_main1 to the library, and
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass forwards its arguments to ViewDataBinding through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public abstract class FragmentAppMain1Binding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, root and field count are forwarded.
   */
  protected FragmentAppMain1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAppMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentAppMain1Binding>inflateInternal(inflater, R.layout.fragment_app_main1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a tree with no parent.
    return ViewDataBinding.<FragmentAppMain1Binding>inflateInternal(inflater, R.layout.fragment_app_main1, null, false, component);
  }

  public static FragmentAppMain1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppMain1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_app_main1 layout.
    return (FragmentAppMain1Binding)bind(component, view, R.layout.fragment_app_main1);
  }
}
