/*
 * Holds typed references to the training-entry layout R.layout.activity_resume_train_exp: start
 * and end dates, unit, content and result text, their LinearLayout rows, and a del view. It also
 * offers the inflate and bind factories. Each factory ends in a static ViewDataBinding helper
 * keyed on this layout, and the concrete subclass passes the found views to the protected
 * constructor in one fixed order.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_resume_train_exp. */
public abstract class ActivityResumeTrainExpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final LinearLayout resultItem;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final TextView trainContent;

  @NonNull
  public final TextView trainResult;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout unitItem;

  /**
   * The nine views arrive ordered by id name, from contentItem to unitItem, matching slots 1 to 9
   * of the subclass's lookup array. Adjacent TextView parameters share a type, so swapping them
   * would compile and misplace views.
   */
  protected ActivityResumeTrainExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentItem,
      TextView del,
      TextView enddate,
      LinearLayout resultItem,
      TextView startdate,
      TextView trainContent,
      TextView trainResult,
      TextView unit,
      LinearLayout unitItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
    this.del = del;
    this.enddate = enddate;
    this.resultItem = resultItem;
    this.startdate = startdate;
    this.trainContent = trainContent;
    this.trainResult = trainResult;
    this.unit = unit;
    this.unitItem = unitItem;
  }

  @NonNull
  public static ActivityResumeTrainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless set; attachToRoot true
    // adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeTrainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes straight to inflateInternal; with attachToRoot false a non-null root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityResumeTrainExpBinding>inflateInternal(inflater, R.layout.activity_resume_train_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeTrainExpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root lacks container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeTrainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTrainExpBinding>inflateInternal(inflater, R.layout.activity_resume_train_exp, null, false, component);
  }

  public static ActivityResumeTrainExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeTrainExpBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from this layout and casts the base result to this type.
    return (ActivityResumeTrainExpBinding)bind(component, view, R.layout.activity_resume_train_exp);
  }
}
