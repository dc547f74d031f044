/*
 * Gives typed access to activity_interview_mng through a CalendarView from
 * com.haibin.calendarview, a TextView, two ImageViews and a RecyclerView, each stored once in a
 * final field. The static inflate methods create the view tree and its binding, with or without a
 * parent. The bind methods attach a binding to a tree inflated earlier. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ixrerio.modulejob.R;

/**
 * Binding for activity_interview_mng.
 */
public abstract class ActivityInterviewMngBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView upMonth;

  /**
   * Views are passed positionally in alphabetical order of field name, so a subclass must supply
   * them in exactly this order.
   */
  protected ActivityInterviewMngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      TextView currentMonth,
      ImageView nextMonth,
      RecyclerView recyclerView,
      ImageView upMonth) {
    // _localFieldCount is the number of observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.nextMonth = nextMonth;
    this.recyclerView = recyclerView;
    this.upMonth = upMonth;
  }

  @NonNull
  public static ActivityInterviewMngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewMngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; either way, a non-null root
    // lends its layout parameters.
    return ViewDataBinding.<ActivityInterviewMngBinding>inflateInternal(inflater, R.layout.activity_interview_mng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterviewMngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewMngBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityInterviewMngBinding>inflateInternal(inflater, R.layout.activity_interview_mng, null, false, component);
  }

  @NonNull
  public static ActivityInterviewMngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewMngBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_interview_mng for the cast to this type to succeed.
    return (ActivityInterviewMngBinding)bind(component, view, R.layout.activity_interview_mng);
  }
}
