/*
 * Holds typed references to six views of the activity_select_calendar layout and offers static
 * factories that create or attach an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_calendar, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_select_calendar. */
public abstract class ActivitySelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView selectRange;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ImageView upMonth;

  protected ActivitySelectCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      TextView currentMonth,
      ImageView nextMonth,
      TextView selectRange,
      TextView submit,
      ImageView upMonth) {
    // The views arrive already looked up and are stored once; the fields are final, so they cannot
    // be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.nextMonth = nextMonth;
    this.selectRange = selectRange;
    this.submit = submit;
    this.upMonth = upMonth;
  }

  @NonNull
  public static ActivitySelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties this factory to activity_select_calendar; root and
    // attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ActivitySelectCalendarBinding>inflateInternal(inflater, R.layout.activity_select_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivitySelectCalendarBinding>inflateInternal(inflater, R.layout.activity_select_calendar, null, false, component);
  }

  public static ActivitySelectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_calendar, the layout
    // id passed to bind.
    return (ActivitySelectCalendarBinding)bind(component, view, R.layout.activity_select_calendar);
  }
}
