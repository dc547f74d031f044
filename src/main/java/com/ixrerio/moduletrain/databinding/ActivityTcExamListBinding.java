/*
 * Wraps the activity_tc_exam_list layout, whose only id-carrying view is a RecyclerView, and
 * offers the usual inflate and bind factories. Every factory passes R.layout.activity_tc_exam_list
 * to a ViewDataBinding helper, which picks the subclass that fills the single final field.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_tc_exam_list
 */
public abstract class ActivityTcExamListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Stores the RecyclerView found by id. The subclass supplies it from bindings slot 1.
   */
  protected ActivityTcExamListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static ActivityTcExamListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, in which case no parent layout parameters are
    // applied.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTcExamListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTcExamListBinding>inflateInternal(inflater, R.layout.activity_tc_exam_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTcExamListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTcExamListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument path with a null parent and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<ActivityTcExamListBinding>inflateInternal(inflater, R.layout.activity_tc_exam_list, null, false, component);
  }
  @NonNull
  public static ActivityTcExamListBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_tc_exam_list for the result to be this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTcExamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTcExamListBinding)bind(component, view, R.layout.activity_tc_exam_list);
  }
}
