/*
 * Typed binding for the activity_edit_fatemsg layout, which exposes no view fields. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which returns the concrete
 * binding; the overloads without a component use DataBindingUtil's default one.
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

public abstract class ActivityEditFatemsgBinding extends ViewDataBinding {
  protected ActivityEditFatemsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEditFatemsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFatemsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFatemsgBinding>inflateInternal(inflater, R.layout.activity_edit_fatemsg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFatemsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFatemsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityEditFatemsgBinding>inflateInternal(inflater, R.layout.activity_edit_fatemsg, null, false, component);
  }

  public static ActivityEditFatemsgBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFatemsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding returns for the view; the result
    // is cast to this type.
    return (ActivityEditFatemsgBinding)bind(component, view, R.layout.activity_edit_fatemsg);
  }
}
