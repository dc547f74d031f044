/*
 * Exposes the FrameLayout with id container from the activity_train_all_unit_search layout, along
 * with inflate and bind factories for that layout. Each factory hands
 * R.layout.activity_train_all_unit_search to ViewDataBinding, which constructs the implementing
 * subclass, and that subclass fills the one final field.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_all_unit_search
 */
public abstract class ActivityTrainAllUnitSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;
  /**
   * The container arrives from bindings slot 1 in the subclass; its type here must match that
   * cast.
   */
  protected ActivityTrainAllUnitSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
  @NonNull
  public static ActivityTrainAllUnitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot true adds the inflated tree to
    // root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainAllUnitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainAllUnitSearchBinding>inflateInternal(inflater, R.layout.activity_train_all_unit_search, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTrainAllUnitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached with the default component, through the deprecated overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainAllUnitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainAllUnitSearchBinding>inflateInternal(inflater, R.layout.activity_train_all_unit_search, null, false, component);
  }
  @NonNull
  public static ActivityTrainAllUnitSearchBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this class.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainAllUnitSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainAllUnitSearchBinding)bind(component, view, R.layout.activity_train_all_unit_search);
  }
}
