/*
 * Declares the binding type for fragment_spread_course_list_finished. It holds a RecyclerView, a
 * SmartRefreshLayout and a TextView in public final fields, set once through the constructor that
 * a subclass calls. Static inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads go through ViewDataBinding.bind. The overloads that take no
 * component use DataBindingUtil's default component, and the others pass the given component
 * through.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_spread_course_list_finished
 */
public abstract class FragmentSpreadCourseListFinishedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView submit;
  /**
   * Stores the three views the subclass found. _localFieldCount is passed straight to
   * ViewDataBinding before the fields are set.
   */
  protected FragmentSpreadCourseListFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.TextView submit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
  }
  @NonNull
  public static FragmentSpreadCourseListFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseListFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root as the parent and leaves attaching to the library according to attachToRoot.
    return androidx.databinding.ViewDataBinding.<FragmentSpreadCourseListFinishedBinding>inflateInternal(inflater, R.layout.fragment_spread_course_list_finished, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSpreadCourseListFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseListFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree.
    return androidx.databinding.ViewDataBinding.<FragmentSpreadCourseListFinishedBinding>inflateInternal(inflater, R.layout.fragment_spread_course_list_finished, null, false, component);
  }
  @NonNull
  public static FragmentSpreadCourseListFinishedBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseListFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast to this type.
    return (FragmentSpreadCourseListFinishedBinding)bind(component, view, R.layout.fragment_spread_course_list_finished);
  }
}
