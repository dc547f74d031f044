/*
 * Exposes the five id-carrying views of fragment_job_list as final public fields: a TabLayout, two
 * LinearLayouts, a TextView and an ImageView. Instances are created by inflating that layout or by
 * wrapping a view inflated from it. Each overload without a component forwards to its deprecated
 * twin with DataBindingUtil's default component. The deprecated forms give the layout id to
 * ViewDataBinding, whose subclass for this layout looks up the views and fills the fields through
 * the protected constructor.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulejob.R;

/**
 * Binding for fragment_job_list.
 */
public abstract class FragmentJobListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaSwitch;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterSwitch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called by the subclass with views already taken from the tree, in alphabetical order, and 0
   * observed fields.
   */
  protected FragmentJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaSwitch,
      TextView filter,
      ImageView filterIcon,
      LinearLayout filterSwitch,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSwitch = areaSwitch;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterSwitch = filterSwitch;
    this.tabLayout = tabLayout;
  }

  /**
   * With attachToRoot true, the new view is added to root. Otherwise root only shapes its layout
   * parameters.
   */
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, null, false, component);
  }

  @NonNull
  public static FragmentJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the mapped binding to this type, which holds only if view came from fragment_job_list.
   */
  @NonNull
  @Deprecated
  public static FragmentJobListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobListBinding)bind(component, view, R.layout.fragment_job_list);
  }
}
