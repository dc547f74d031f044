package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

/**
 * Binding for activity_app_main1. Its only exposed view, fragmentContainer, is the layout root,
 * and the layout declares no variables.
 */
public abstract class ActivityAppMain1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Views arrive already mapped from the inflated layout. The subclass must pass them in this
   * parameter order.
   */
  protected ActivityAppMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAppMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_main1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppMain1Binding>inflateInternal(inflater, R.layout.activity_app_main1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_main1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppMain1Binding>inflateInternal(inflater, R.layout.activity_app_main1, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_app_main1 layout, because the returned
   * binding is chosen by that layout id.
   */
  public static ActivityAppMain1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppMain1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppMain1Binding)bind(component, view, R.layout.activity_app_main1);
  }
}
