/*
 * Exposes the three RecyclerViews of fragment_location_selector as final public fields. Instances
 * come from inflating that layout or from wrapping a view inflated from it. Overloads without a
 * component forward to their deprecated twins with DataBindingUtil's default component. Those
 * twins pass the layout id to ViewDataBinding, whose subclass for this layout finds the lists and
 * calls the protected constructor.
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
 * Binding for fragment_location_selector.
 */
public abstract class FragmentLocationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final RecyclerView districtListView;

  @NonNull
  public final RecyclerView provinceListView;

  /**
   * The subclass passes the lists in alphabetical order, city, district, province, and 0 for
   * _localFieldCount.
   */
  protected FragmentLocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityListView,
      RecyclerView districtListView,
      RecyclerView provinceListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityListView = cityListView;
    this.districtListView = districtListView;
    this.provinceListView = provinceListView;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only provides layout parameters.
   */
  @NonNull
  public static FragmentLocationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSelectorBinding>inflateInternal(inflater, R.layout.fragment_location_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSelectorBinding>inflateInternal(inflater, R.layout.fragment_location_selector, null, false, component);
  }

  @NonNull
  public static FragmentLocationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_location_selector.
    return (FragmentLocationSelectorBinding)bind(component, view, R.layout.fragment_location_selector);
  }
}
