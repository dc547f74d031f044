/*
 * Keeps typed references to seven views of activity_set_major, including a SmartRefreshLayout
 * around a RecyclerView, an EditText with a clear ImageView, two LinearLayouts and a TextView.
 * Static inflate and bind factories create or attach the binding. All of them pass
 * R.layout.activity_set_major to ViewDataBinding.inflateInternal or ViewDataBinding.bind, taking
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds R.layout.activity_set_major. */
public abstract class ActivitySetMajorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout toSet;

  protected ActivitySetMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear,
      LinearLayout emptyContainer,
      EditText input,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tips,
      LinearLayout toSet) {
    // Fields are set only after the parent constructor returns; the seven arguments must come in
    // the declared order because two share the type LinearLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.emptyContainer = emptyContainer;
    this.input = input;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tips = tips;
    this.toSet = toSet;
  }

  @NonNull
  public static ActivitySetMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged; the layout id is fixed.
    return ViewDataBinding.<ActivitySetMajorBinding>inflateInternal(inflater, R.layout.activity_set_major, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from a parent are not applied, and the caller attaches
    // the root.
    return ViewDataBinding.<ActivitySetMajorBinding>inflateInternal(inflater, R.layout.activity_set_major, null, false, component);
  }

  public static ActivitySetMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, relying on the view having come
    // from activity_set_major.
    return (ActivitySetMajorBinding)bind(component, view, R.layout.activity_set_major);
  }
}
