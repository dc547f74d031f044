/*
 * Exposes the maintab LinearLayout from the fragment_app_main_bottom_nav layout, plus factories
 * that inflate or attach a binding for it. Every overload resolves to
 * R.layout.fragment_app_main_bottom_nav through ViewDataBinding, and those without a component
 * argument use DataBindingUtil.getDefaultComponent(). The concrete subclass for this layout sets
 * maintab through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public abstract class FragmentAppMainBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout maintab;

  /**
   * maintab is final and non-null, so it must be located before construction.
   */
  protected FragmentAppMainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout maintab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintab = maintab;
  }

  @NonNull
  public static FragmentAppMainBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMainBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only takes layout parameters from root when
    // root is not null.
    return ViewDataBinding.<FragmentAppMainBottomNavBinding>inflateInternal(inflater, R.layout.fragment_app_main_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMainBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and its root layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentAppMainBottomNavBinding>inflateInternal(inflater, R.layout.fragment_app_main_bottom_nav, null, false, component);
  }

  public static FragmentAppMainBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppMainBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_app_main_bottom_nav layout, since
    // the library picks the binding class by layout id.
    return (FragmentAppMainBottomNavBinding)bind(component, view, R.layout.fragment_app_main_bottom_nav);
  }
}
