/*
 * Holds the back text view, two tip labels and the line and pie chart views of
 * activity_test_result as final fields, with static helpers to inflate or bind that layout. The
 * overloads without a component obtain DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. Those call inflateInternal, or bind for an existing view, with
 * R.layout.activity_test_result and cast the result. Only the subclass constructor fills the five
 * fields.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

/** Binds R.layout.activity_test_result. */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  /**
   * LineChartView and PieChartView come from the hellocharts library; the binding stores them and
   * sets no chart data, so callers must supply it.
   */
  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final TextView subTips;

  @NonNull
  public final TextView tips;

  /**
   * The view order back, lineChart, pieChart, subTips, tips mirrors bindings slots 1 to 5 in the
   * subclass.
   */
  protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      LineChartView lineChart,
      PieChartView pieChart,
      TextView subTips,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.subTips = subTips;
    this.tips = tips;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, null, false, component);
  }

  public static ActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_test_result.
    return (ActivityTestResultBinding)bind(component, view, R.layout.activity_test_result);
  }
}
