/*
 * Binding type for the activity_empty_data layout, exposing one FrameLayout named container. The
 * inflate overloads inflate the layout and bind it, while bind attaches to a view that is already
 * inflated. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Called by the generated subclass once the views are mapped. container is the only view
   * reference it keeps.
   */
  protected ActivityEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyDataBinding>inflateInternal(inflater, R.layout.activity_empty_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits a view to be handed to
   * setContentView.
   */
  @NonNull
  public static ActivityEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyDataBinding>inflateInternal(inflater, R.layout.activity_empty_data, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_empty_data, and creates no views of its own.
   */
  public static ActivityEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityEmptyDataBinding)bind(component, view, R.layout.activity_empty_data);
  }
}
