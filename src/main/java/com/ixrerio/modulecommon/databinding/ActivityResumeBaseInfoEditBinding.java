/*
 * Holds the single container FrameLayout of the resume base info edit layout and the static
 * factories that produce the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_resume_base_info_edit, and every bind
 * overload reaches ViewDataBinding.bind with the same id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

/** Binds R.layout.activity_resume_base_info_edit. */
public abstract class ActivityResumeBaseInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses hand over the container view they found; _localFieldCount is how many observable
   * fields the superclass should watch.
   */
  protected ActivityResumeBaseInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityResumeBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeBaseInfoEditBinding>inflateInternal(inflater, R.layout.activity_resume_base_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // itself.
    return ViewDataBinding.<ActivityResumeBaseInfoEditBinding>inflateInternal(inflater, R.layout.activity_resume_base_info_edit, null, false, component);
  }

  public static ActivityResumeBaseInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeBaseInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an activity_resume_base_info_edit inflation for the layout id to pick
    // the matching binding.
    return (ActivityResumeBaseInfoEditBinding)bind(component, view, R.layout.activity_resume_base_info_edit);
  }
}
