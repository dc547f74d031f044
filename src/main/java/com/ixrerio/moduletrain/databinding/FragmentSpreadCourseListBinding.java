/*
 * Typed handle for fragment_spread_course_list with twelve public final views. They include
 * ImageViews and TextViews, a RelativeLayout detail, a RecyclerView, a SmartRefreshLayout and a
 * RoundTextView. The protected constructor takes them in the same order as the fields and sets
 * each once. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those have ViewDataBinding inflate or bind
 * the layout and return its concrete subclass.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_spread_course_list
 */
public abstract class FragmentSpreadCourseListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fields run in alphabetical order, allCheckBox to value, and the constructor parameters follow
   * that same order. A concrete subclass must pass views in that sequence.
   */
  @NonNull
  public final android.widget.ImageView allCheckBox;
  @NonNull
  public final android.widget.RelativeLayout detail;
  @NonNull
  public final android.widget.ImageView detailDismiss;
  @NonNull
  public final android.widget.TextView detailEarnings;
  @NonNull
  public final android.widget.TextView detailTotalEarnings;
  @NonNull
  public final android.widget.TextView detailTotalValue;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Typed as SmartRefreshLayout rather than a platform view, so callers can reach its API without
   * casting.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  /**
   * Declared as RoundTextView rather than a plain TextView. The concrete subclass's cast fails if
   * the layout uses a different class.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView showDetail;
  @NonNull
  public final android.widget.TextView spreadInput;
  @NonNull
  public final android.widget.TextView submit;
  @NonNull
  public final android.widget.TextView value;
  /**
   * Twelve views arrive in field order. Swapping two TextViews, such as submit and value, compiles
   * but binds the wrong widgets.
   */
  protected FragmentSpreadCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView allCheckBox
    , android.widget.RelativeLayout detail
    , android.widget.ImageView detailDismiss
    , android.widget.TextView detailEarnings
    , android.widget.TextView detailTotalEarnings
    , android.widget.TextView detailTotalValue
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , com.flyco.roundview.RoundTextView showDetail
    , android.widget.TextView spreadInput
    , android.widget.TextView submit
    , android.widget.TextView value
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckBox = allCheckBox;
    this.detail = detail;
    this.detailDismiss = detailDismiss;
    this.detailEarnings = detailEarnings;
    this.detailTotalEarnings = detailTotalEarnings;
    this.detailTotalValue = detailTotalValue;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showDetail = showDetail;
    this.spreadInput = spreadInput;
    this.submit = submit;
    this.value = value;
  }
  @NonNull
  public static FragmentSpreadCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still provides layout parameters to the inflated
    // view.
    return androidx.databinding.ViewDataBinding.<FragmentSpreadCourseListBinding>inflateInternal(inflater, R.layout.fragment_spread_course_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSpreadCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view returns detached.
    return androidx.databinding.ViewDataBinding.<FragmentSpreadCourseListBinding>inflateInternal(inflater, R.layout.fragment_spread_course_list, null, false, component);
  }
  @NonNull
  public static FragmentSpreadCourseListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_spread_course_list for the cast to
    // succeed.
    return (FragmentSpreadCourseListBinding)bind(component, view, R.layout.fragment_spread_course_list);
  }
}
