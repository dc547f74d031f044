/*
 * Declares the binding type for activity_train_reccord_list, which exposes no view fields of its
 * own. Each static inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * fill in DataBindingUtil's default component, so callers normally use those.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_reccord_list
 */
public abstract class ActivityTrainReccordListBinding extends androidx.databinding.ViewDataBinding {
  protected ActivityTrainReccordListBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // The subclass passes a local field count of 0, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ActivityTrainReccordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both forms inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainReccordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainReccordListBinding>inflateInternal(inflater, R.layout.activity_train_reccord_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTrainReccordListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainReccordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return androidx.databinding.ViewDataBinding.<ActivityTrainReccordListBinding>inflateInternal(inflater, R.layout.activity_train_reccord_list, null, false, component);
  }
  @NonNull
  public static ActivityTrainReccordListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainReccordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityTrainReccordListBinding)bind(component, view, R.layout.activity_train_reccord_list);
  }
}
