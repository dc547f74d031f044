/*
 * Gives typed access to the input EditText, the maps2d MapView and the toSearch TextView of the
 * activity_map_select_address layout, together with static ways to create or attach the binding.
 * The inflate overloads create a new tree from that layout, and bind attaches to a tree that
 * already exists. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated forms that take it explicitly.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.ixrerio.modulecommon.R;

public abstract class ActivityMapSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView toSearch;

  /**
   * The subclass supplies the three views already cast; they are stored as final fields and never
   * change afterwards.
   */
  protected ActivityMapSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, MapView map, TextView toSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.map = map;
    this.toSearch = toSearch;
  }

  @NonNull
  public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapSelectAddressBinding>inflateInternal(inflater, R.layout.activity_map_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMapSelectAddressBinding>inflateInternal(inflater, R.layout.activity_map_select_address, null, false, component);
  }

  public static ActivityMapSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an inflated
    // activity_map_select_address tree.
    return (ActivityMapSelectAddressBinding)bind(component, view, R.layout.activity_map_select_address);
  }
}
