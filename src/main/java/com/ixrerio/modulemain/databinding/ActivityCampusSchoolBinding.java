/*
 * Inflates or attaches the campus school layout and returns it typed as this binding; it exposes
 * no view fields, so callers reach views only through the root. Each inflate and bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * form, and that form hands the layout id to ViewDataBinding.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public abstract class ActivityCampusSchoolBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can construct it; localFieldCount passes through unchanged.
   */
  protected ActivityCampusSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCampusSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampusSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusSchoolBinding>inflateInternal(inflater, R.layout.activity_campus_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampusSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<ActivityCampusSchoolBinding>inflateInternal(inflater, R.layout.activity_campus_school, null, false, component);
  }

  public static ActivityCampusSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampusSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type, so view must have been inflated from activity_campus_school.
    return (ActivityCampusSchoolBinding)bind(component, view, R.layout.activity_campus_school);
  }
}
