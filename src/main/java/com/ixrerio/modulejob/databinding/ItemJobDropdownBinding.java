/*
 * Binding for the item_job_dropdown layout, which exposes no view fields. The inflate overloads
 * inflate the layout by its resource id through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for item_job_dropdown.
 */
public abstract class ItemJobDropdownBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemJobDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemJobDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemJobDropdownBinding>inflateInternal(inflater, R.layout.item_job_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take no effect until it is attached.
    return ViewDataBinding.<ItemJobDropdownBinding>inflateInternal(inflater, R.layout.item_job_dropdown, null, false, component);
  }

  @NonNull
  public static ItemJobDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_job_dropdown, since the layout id selects which binding
    // class is built.
    return (ItemJobDropdownBinding)bind(component, view, R.layout.item_job_dropdown);
  }
}
