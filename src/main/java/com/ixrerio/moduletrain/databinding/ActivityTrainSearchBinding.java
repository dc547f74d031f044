/*
 * Declares the binding type for activity_train_search. It holds a FrameLayout, a RecyclerView and
 * a SmartRefreshLayout as public final fields, set once by the constructor that a subclass calls.
 * Static inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads reach ViewDataBinding.bind. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_search
 */
public abstract class ActivityTrainSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  /**
   * Receives views the subclass has already found and casts. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityTrainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout container
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainSearchBinding>inflateInternal(inflater, R.layout.activity_train_search, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return androidx.databinding.ViewDataBinding.<ActivityTrainSearchBinding>inflateInternal(inflater, R.layout.activity_train_search, null, false, component);
  }
  @NonNull
  public static ActivityTrainSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id and casts the library's result to this type.
    return (ActivityTrainSearchBinding)bind(component, view, R.layout.activity_train_search);
  }
}
