/*
 * Gives typed access to the fragment_home_plate_edu layout, exposing its contentContainer
 * LinearLayout as a final field. The static factories either inflate that layout or bind an
 * existing view, and each path passes this layout id to the library and casts the result to this
 * type. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHomePlateEduBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Subclasses supply the found contentContainer; _localFieldCount counts observed fields, and the
   * implementation here passes 0.
   */
  protected FragmentHomePlateEduBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static FragmentHomePlateEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlateEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePlateEduBinding>inflateInternal(inflater, R.layout.fragment_home_plate_edu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePlateEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlateEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentHomePlateEduBinding>inflateInternal(inflater, R.layout.fragment_home_plate_edu, null, false, component);
  }

  public static FragmentHomePlateEduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePlateEduBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast then narrows
    // it to this type.
    return (FragmentHomePlateEduBinding)bind(component, view, R.layout.fragment_home_plate_edu);
  }
}
