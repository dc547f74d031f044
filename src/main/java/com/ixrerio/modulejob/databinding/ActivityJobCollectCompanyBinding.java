/*
 * Gives typed access to activity_job_collect_company; it adds no view fields, so callers use
 * getRoot. The inflate overloads create the view tree and its binding. The bind overloads wrap a
 * tree already inflated from this layout. Both use DataBindingUtil's default component when none
 * is given.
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
 * Binding for activity_job_collect_company.
 */
public abstract class ActivityJobCollectCompanyBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observable field count reach the base class, since no
   * views are exposed.
   */
  protected ActivityJobCollectCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityJobCollectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCollectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_job_collect_company and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityJobCollectCompanyBinding>inflateInternal(inflater, R.layout.activity_job_collect_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobCollectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCollectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobCollectCompanyBinding>inflateInternal(inflater, R.layout.activity_job_collect_company, null, false, component);
  }

  @NonNull
  public static ActivityJobCollectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCollectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_job_collect_company.
    return (ActivityJobCollectCompanyBinding)bind(component, view, R.layout.activity_job_collect_company);
  }
}
