/*
 * Keeps the FrameLayout container from R.layout.activity_resume_intentions_preview and supplies
 * the inflate and bind entry points for it. All of them resolve through static ViewDataBinding
 * helpers keyed on this layout, and the concrete subclass passes the container view to the
 * protected constructor.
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

/** Binds R.layout.activity_resume_intentions_preview. */
public abstract class ActivityResumeIntentionsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The base class receives _localFieldCount as its number of observed fields; container is the
   * only view kept.
   */
  protected ActivityResumeIntentionsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null until set. When
    // attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeIntentionsPreviewBinding>inflateInternal(inflater, R.layout.activity_resume_intentions_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeIntentionsPreviewBinding>inflateInternal(inflater, R.layout.activity_resume_intentions_preview, null, false, component);
  }

  public static ActivityResumeIntentionsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeIntentionsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the base bind's result is cast to this type.
    return (ActivityResumeIntentionsPreviewBinding)bind(component, view, R.layout.activity_resume_intentions_preview);
  }
}
