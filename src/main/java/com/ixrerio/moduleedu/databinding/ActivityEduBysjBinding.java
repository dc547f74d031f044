/*
 * Typed binding for the activity_edu_bysj layout, with no view fields of its own. Each static
 * inflate or bind passes that layout id to ViewDataBinding and casts the binding it returns; the
 * overloads without a component fall back to DataBindingUtil's default.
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

public abstract class ActivityEduBysjBinding extends ViewDataBinding {
  protected ActivityEduBysjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEduBysjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEduBysjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEduBysjBinding>inflateInternal(inflater, R.layout.activity_edu_bysj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEduBysjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEduBysjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityEduBysjBinding>inflateInternal(inflater, R.layout.activity_edu_bysj, null, false, component);
  }

  public static ActivityEduBysjBinding bind(@NonNull View view) {
    // For a view already inflated from activity_edu_bysj, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEduBysjBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class by this layout id.
    return (ActivityEduBysjBinding)bind(component, view, R.layout.activity_edu_bysj);
  }
}
