/*
 * Exposes the two text views of the activity_job_filter layout and its container LinearLayout as
 * typed fields, together with the usual ways to create them. The inflate and bind overloads
 * without a component insert DataBindingUtil.getDefaultComponent() and delegate. The other
 * overloads go to ViewDataBinding.inflateInternal or bind with the id of activity_job_filter. The
 * constructor fills all three fields once, in the order clear, container, submit.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_job_filter.
 */
public abstract class ActivityJobFilterBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor from the mapped view.
   */
  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView submit;

  /**
   * The parameters come in name order, which need not match where each view sits in the layout.
   * clear and submit share a type, so swapping them would still compile while each field pointed
   * at the other view.
   */
  protected ActivityJobFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear,
      LinearLayout container,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.container = container;
    this.submit = submit;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated views to root.
   */
  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFilterBinding>inflateInternal(inflater, R.layout.activity_job_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFilterBinding>inflateInternal(inflater, R.layout.activity_job_filter, null, false, component);
  }

  @NonNull
  public static ActivityJobFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree built from activity_job_filter.
    return (ActivityJobFilterBinding)bind(component, view, R.layout.activity_job_filter);
  }
}
