/*
 * Holds the single FrameLayout container of R.layout.activity_resume_intentions1 and the factory
 * methods that produce that holder. Each inflate or bind call goes through a static
 * ViewDataBinding helper keyed on this layout, and the concrete subclass passes the container to
 * the protected constructor.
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

/** Binds R.layout.activity_resume_intentions1. */
public abstract class ActivityResumeIntentions1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes to the base class as its count of observed fields; container is the only
   * view kept.
   */
  protected ActivityResumeIntentions1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityResumeIntentions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless set; with attachToRoot true the tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeIntentions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeIntentions1Binding>inflateInternal(inflater, R.layout.activity_resume_intentions1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeIntentions1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeIntentions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeIntentions1Binding>inflateInternal(inflater, R.layout.activity_resume_intentions1, null, false, component);
  }

  public static ActivityResumeIntentions1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeIntentions1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the base result to this type.
    return (ActivityResumeIntentions1Binding)bind(component, view, R.layout.activity_resume_intentions1);
  }
}
