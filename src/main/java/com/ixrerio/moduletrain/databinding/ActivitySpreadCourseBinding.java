/*
 * Holds the finished, notice and toSpread text views and the ViewPager2 of activity_spread_course,
 * and provides the inflate and bind factories for that layout. Each factory resolves to a
 * ViewDataBinding helper keyed by R.layout.activity_spread_course. That helper builds the
 * implementing subclass, which supplies the views to the protected constructor here. The fields
 * never change after construction.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_spread_course
 */
public abstract class ActivitySpreadCourseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView finished;
  @NonNull
  public final android.widget.TextView notice;
  @NonNull
  public final android.widget.TextView toSpread;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;
  /**
   * Receives views already located by id. Its argument order is fixed by the subclass casts of
   * bindings slots 1 to 4, so both sides must change together.
   */
  protected ActivitySpreadCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView finished
    , android.widget.TextView notice
    , android.widget.TextView toSpread
    , androidx.viewpager2.widget.ViewPager2 viewpager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finished = finished;
    this.notice = notice;
    this.toSpread = toSpread;
    this.viewpager = viewpager;
  }
  @NonNull
  public static ActivitySpreadCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component, which is
    // how non-deprecated callers avoid passing one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySpreadCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivitySpreadCourseBinding>inflateInternal(inflater, R.layout.activity_spread_course, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySpreadCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Creates the tree with no parent, so no container layout parameters apply until the caller
    // attaches the root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySpreadCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivitySpreadCourseBinding>inflateInternal(inflater, R.layout.activity_spread_course, null, false, component);
  }
  @NonNull
  public static ActivitySpreadCourseBinding bind(@NonNull View view) {
    // Expects the root of an activity_spread_course inflation; a view from another layout does not
    // match the cast.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySpreadCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpreadCourseBinding)bind(component, view, R.layout.activity_spread_course);
  }
}
