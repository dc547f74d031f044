/*
 * Binds the activity_train_base_info_edit layout, which has no view with an id, so the binding
 * declares no fields and gives access only to its root. The static inflate overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * inflateInternal with R.layout.activity_train_base_info_edit. The bind pair wraps a view already
 * inflated from that layout in the same way.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_train_base_info_edit. */
public abstract class ActivityTrainBaseInfoEditBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root, because the layout maps no ids; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityTrainBaseInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTrainBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and a
    // null root ignores the flag.
    return ViewDataBinding.<ActivityTrainBaseInfoEditBinding>inflateInternal(inflater, R.layout.activity_train_base_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityTrainBaseInfoEditBinding>inflateInternal(inflater, R.layout.activity_train_base_info_edit, null, false, component);
  }

  public static ActivityTrainBaseInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainBaseInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_train_base_info_edit.
    return (ActivityTrainBaseInfoEditBinding)bind(component, view, R.layout.activity_train_base_info_edit);
  }
}
