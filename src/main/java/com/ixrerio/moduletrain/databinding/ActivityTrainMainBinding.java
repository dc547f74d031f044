/*
 * Binding for the activity_train_main layout. Its one tracked child is the FrameLayout with id
 * container, exposed as a final field. The inflate overloads create the tree from
 * R.layout.activity_train_main, and the bind overloads wrap an existing tree. Each path goes
 * through ViewDataBinding, which builds the concrete subclass and hands the mapped container to
 * the protected constructor.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_main
 */
public abstract class ActivityTrainMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * container is the only child view this binding exposes; other views in the layout are reached
   * through getRoot().
   */
  @NonNull
  public final android.widget.FrameLayout container;
  /**
   * The concrete subclass passes the view it mapped at slot 1 as container.
   */
  protected ActivityTrainMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
  /**
   * With attachToRoot true, the inflated tree is added to root. With a non-null root and false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts a caller-chosen component and passes it to inflateInternal together with the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainMainBinding>inflateInternal(inflater, R.layout.activity_train_main, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent and without attaching, by way of the overload that takes a
   * component.
   */
  @NonNull
  public static ActivityTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainMainBinding>inflateInternal(inflater, R.layout.activity_train_main, null, false, component);
  }
  /**
   * Wraps a view already inflated from activity_train_main, using the default component.
   */
  @NonNull
  public static ActivityTrainMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found by layout id is cast to this type.
    return (ActivityTrainMainBinding)bind(component, view, R.layout.activity_train_main);
  }
}
