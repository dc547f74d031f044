/*
 * Entry point for the activity_train_living layout, which exposes no view fields, so the binding
 * is useful mainly for its root view. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated tree with bind. Every path ends in ViewDataBinding with
 * R.layout.activity_train_living, and the library builds the concrete subclass.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_living
 */
public abstract class ActivityTrainLivingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * No views are passed up because the binding tracks no child views of this layout by id.
   */
  protected ActivityTrainLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise, a non-null root only
   * supplies layout parameters for the new top view.
   */
  @NonNull
  public static ActivityTrainLivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component, which is passed straight to inflateInternal with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainLivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainLivingBinding>inflateInternal(inflater, R.layout.activity_train_living, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attachment, through the overload that takes a component.
   */
  @NonNull
  public static ActivityTrainLivingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainLivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainLivingBinding>inflateInternal(inflater, R.layout.activity_train_living, null, false, component);
  }
  /**
   * Wraps an existing view from this layout using the default component, without inflating
   * anything.
   */
  @NonNull
  public static ActivityTrainLivingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup by layout id is cast to this abstract type.
    return (ActivityTrainLivingBinding)bind(component, view, R.layout.activity_train_living);
  }
}
