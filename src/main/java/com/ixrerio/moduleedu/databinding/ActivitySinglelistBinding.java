/*
 * Creates or looks up the binding for the activity_singlelist layout. It exposes no view fields,
 * so callers reach child views through the root alone. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_singlelist, and the bind overloads ask
 * the library for the binding already tied to a root of that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public abstract class ActivitySinglelistBinding extends ViewDataBinding {
  /**
   * Takes only the pieces the base class needs, because no view of this layout is exposed as a
   * field.
   */
  protected ActivitySinglelistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySinglelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null. With attachToRoot true, the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySinglelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySinglelistBinding>inflateInternal(inflater, R.layout.activity_singlelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySinglelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySinglelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, inflateInternal has no parent from which to take layout parameters for
    // the root.
    return ViewDataBinding.<ActivitySinglelistBinding>inflateInternal(inflater, R.layout.activity_singlelist, null, false, component);
  }

  public static ActivitySinglelistBinding bind(@NonNull View view) {
    // Same default component as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySinglelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_singlelist for the library to find this
    // binding.
    return (ActivitySinglelistBinding)bind(component, view, R.layout.activity_singlelist);
  }
}
