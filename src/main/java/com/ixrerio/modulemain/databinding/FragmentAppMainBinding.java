/*
 * Creates or attaches a binding for the fragment_app_main layout, which exposes no views as
 * fields. All overloads pass R.layout.fragment_app_main to the library, and those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass only
 * forwards construction arguments to ViewDataBinding.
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

public abstract class FragmentAppMainBinding extends ViewDataBinding {
  /**
   * Only the component, root and field count are forwarded, because no views are exposed.
   */
  protected FragmentAppMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, and root then only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAppMainBinding>inflateInternal(inflater, R.layout.fragment_app_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a tree the caller must attach.
    return ViewDataBinding.<FragmentAppMainBinding>inflateInternal(inflater, R.layout.fragment_app_main, null, false, component);
  }

  public static FragmentAppMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_app_main.
    return (FragmentAppMainBinding)bind(component, view, R.layout.fragment_app_main);
  }
}
