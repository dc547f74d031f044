/*
 * Gives typed access to the RecyclerView of the activity_job_compare layout and the ways to create
 * or attach that access. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those inflate
 * through ViewDataBinding.inflateInternal with this layout's id, or bind to a view tree that
 * already exists. Either path ends in a concrete subclass whose constructor supplies the view.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_job_compare.
 */
public abstract class ActivityJobCompareBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers reach the list here instead of
   * looking it up by id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityJobCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityJobCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobCompareBinding>inflateInternal(inflater, R.layout.activity_job_compare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityJobCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobCompareBinding>inflateInternal(inflater, R.layout.activity_job_compare, null, false, component);
  }

  @NonNull
  public static ActivityJobCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree built from activity_job_compare, whose id is passed so
    // that the matching binding type is chosen.
    return (ActivityJobCompareBinding)bind(component, view, R.layout.activity_job_compare);
  }
}
