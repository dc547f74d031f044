/*
 * Gives typed access to the views of the activity_main layout (one ImageView and four
 * LinearLayouts) and creates or attaches a binding for it. Every factory ends in the library's
 * inflateInternal or bind with R.layout.activity_main, and the concrete subclass chosen for that
 * layout fills the final fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.ixrerio.modulemain.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout maintab;

  @NonNull
  public final LinearLayout maintabCircle;

  @NonNull
  public final LinearLayout maintabHome;

  @NonNull
  public final LinearLayout maintabUser;

  /**
   * The view arguments must already have been found in the inflated tree, because the fields are
   * final and declared non-null; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout maintab, LinearLayout maintabCircle, LinearLayout maintabHome, LinearLayout maintabUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.maintab = maintab;
    this.maintabCircle = maintabCircle;
    this.maintabHome = maintabHome;
    this.maintabUser = maintabUser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout's root parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout, since the library
    // picks the binding class by layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
