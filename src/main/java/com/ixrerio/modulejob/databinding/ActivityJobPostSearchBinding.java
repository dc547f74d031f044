/*
 * Provides the binding type for activity_job_post_search, whose layout exposes no child views, so
 * callers work only with the root view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads with one call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, which selects the
 * binding type for that layout.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_job_post_search.
 */
public abstract class ActivityJobPostSearchBinding extends ViewDataBinding {
  /**
   * No view parameters are needed because the layout names no child views.
   */
  protected ActivityJobPostSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout_ attributes are applied to the
   * inflated view without adding it to root.
   */
  @NonNull
  public static ActivityJobPostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobPostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobPostSearchBinding>inflateInternal(inflater, R.layout.activity_job_post_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobPostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobPostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobPostSearchBinding>inflateInternal(inflater, R.layout.activity_job_post_search, null, false, component);
  }

  @NonNull
  public static ActivityJobPostSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobPostSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind; a view tree from a different layout makes the cast fail.
    return (ActivityJobPostSearchBinding)bind(component, view, R.layout.activity_job_post_search);
  }
}
