/*
 * Gives typed access to the views of the activity_ai_job layout. The inflate overloads build a new
 * view tree from R.layout.activity_ai_job through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that already exists. The overloads without a component argument
 * forward to the matching deprecated ones, passing DataBindingUtil.getDefaultComponent(), so every
 * path ends in the same two library calls. The only view it exposes is container.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public abstract class ActivityAiJobBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the constructor sets it once and it is never swapped afterwards.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityAiJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiJobBinding>inflateInternal(inflater, R.layout.activity_ai_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root view gets no layout parameters until the caller attaches
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiJobBinding>inflateInternal(inflater, R.layout.activity_ai_job, null, false, component);
  }

  public static ActivityAiJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAiJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (ActivityAiJobBinding)bind(component, view, R.layout.activity_ai_job);
  }
}
