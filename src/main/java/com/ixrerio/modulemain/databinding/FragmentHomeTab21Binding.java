/*
 * Holds typed references to the six identified views of the fragment_home_tab21 layout: three
 * ImageViews, a RecyclerView, a LinearLayout and a RoundLinearLayout. Static factories either
 * inflate that layout or attach to a view that already exists. Each overload resolves to
 * ViewDataBinding's inflateInternal or bind using R.layout.fragment_home_tab21. The returned
 * subclass passes the views in through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulemain.R;

public abstract class FragmentHomeTab21Binding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final ImageView swap2HR;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final ImageView upload;

  /**
   * Parameters come in alphabetical order, not layout order. Three of them share the ImageView
   * type, so swapping logo, swap2HR or upload still compiles but wires the wrong view into the
   * field.
   */
  protected FragmentHomeTab21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RecyclerView recyclerView, RoundLinearLayout roundLinearLayout,
      ImageView swap2HR, LinearLayout tipsContainer, ImageView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.roundLinearLayout = roundLinearLayout;
    this.swap2HR = swap2HR;
    this.tipsContainer = tipsContainer;
    this.upload = upload;
  }

  @NonNull
  public static FragmentHomeTab21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root, and
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTab21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTab21Binding>inflateInternal(inflater, R.layout.fragment_home_tab21, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTab21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent (null root, no attach), so any layout params set on the layout's
    // root element are not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTab21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTab21Binding>inflateInternal(inflater, R.layout.fragment_home_tab21, null, false, component);
  }

  public static FragmentHomeTab21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTab21Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the bind step matches the view against fragment_home_tab21 before
    // the result is cast to this type.
    return (FragmentHomeTab21Binding)bind(component, view, R.layout.fragment_home_tab21);
  }
}
