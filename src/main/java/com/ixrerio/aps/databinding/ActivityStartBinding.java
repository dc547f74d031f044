/*
 * Abstract binding for the activity_start layout, holding its seven text views with ids (daren,
 * edu, findwork, news, professor, school, train) in final fields. The constructor takes them in
 * that order, which the generated subclass must follow. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_start, and both bind overloads go through
 * the data-binding mapper with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.aps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.aps.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView daren;

  @NonNull
  public final TextView edu;

  @NonNull
  public final TextView findwork;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView professor;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView train;

  /**
   * The argument order is alphabetical by id and matches slots 1 to 7 of the subclass's bindings
   * array; swapping two arguments would bind the wrong text views with no error, as all are
   * TextView.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView daren, TextView edu, TextView findwork, TextView news, TextView professor, TextView school, TextView train) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daren = daren;
    this.edu = edu;
    this.findwork = findwork;
    this.news = news;
    this.professor = professor;
    this.school = school;
    this.train = train;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the root view to a parent itself.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper recognising the view as activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
