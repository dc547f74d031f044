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
 * Binding for activity_app_main. content is a FrameLayout found by id inside the root, not the
 * root itself.
 */
public abstract class ActivityAppMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Views arrive already mapped from the inflated layout. The subclass passes content here.
   */
  protected ActivityAppMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppMainBinding>inflateInternal(inflater, R.layout.activity_app_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppMainBinding>inflateInternal(inflater, R.layout.activity_app_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_app_main layout, because the binding is
   * chosen by that layout id.
   */
  public static ActivityAppMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppMainBinding)bind(component, view, R.layout.activity_app_main);
  }
}
