/*
 * Data binding base for the layout_empty_framelayout layout, exposing its only FrameLayout as
 * fragmentContainer. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one.
 * Those overloads pass the layout id to ViewDataBinding, which builds the concrete binding.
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

public abstract class LayoutEmptyFramelayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is the number of observable local fields the concrete binding tracks; it goes
   * straight to ViewDataBinding.
   */
  protected LayoutEmptyFramelayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LayoutEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies neither.
    return ViewDataBinding.<LayoutEmptyFramelayoutBinding>inflateInternal(inflater, R.layout.layout_empty_framelayout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout's root element gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutEmptyFramelayoutBinding>inflateInternal(inflater, R.layout.layout_empty_framelayout, null, false, component);
  }

  public static LayoutEmptyFramelayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyFramelayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_empty_framelayout, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (LayoutEmptyFramelayoutBinding)bind(component, view, R.layout.layout_empty_framelayout);
  }
}
