/*
 * Exposes the SmartRefreshLayout and RecyclerView of fragment_normal_job_list as final public
 * fields. Instances come from inflating the layout or from wrapping a view inflated from it.
 * Overloads without a component forward to their deprecated twins with DataBindingUtil's default
 * component. Those twins hand the layout id to ViewDataBinding, whose subclass for this layout
 * finds both views and calls the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_normal_job_list.
 */
public abstract class FragmentNormalJobListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes recyclerView before refreshLayout and 0 observed fields.
   */
  protected FragmentNormalJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters; with true, the view is added
   * to it.
   */
  @NonNull
  public static FragmentNormalJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalJobListBinding>inflateInternal(inflater, R.layout.fragment_normal_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNormalJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalJobListBinding>inflateInternal(inflater, R.layout.fragment_normal_job_list, null, false, component);
  }

  /**
   * Binding fails at the cast unless view came from fragment_normal_job_list.
   */
  @NonNull
  public static FragmentNormalJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalJobListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNormalJobListBinding)bind(component, view, R.layout.fragment_normal_job_list);
  }
}
