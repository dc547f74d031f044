/*
 * Holds three views of the fragment_myclass_sinfo layout as final fields: a FrameLayout, a
 * NestedScrollView and an EasyLinearLayout. Every inflate and bind overload calls a
 * ViewDataBinding helper with that layout resource. A subclass supplies the located views through
 * the protected constructor. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.moduleedu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyclassSinfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EasyLinearLayout xxtbContainer;

  /**
   * Each parameter has a different type, so the order cannot be mixed up without a compile error.
   * The local field count is forwarded to the base class's observable tracking.
   */
  protected FragmentMyclassSinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, NestedScrollView nestedScrollView,
      EasyLinearLayout xxtbContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.xxtbContainer = xxtbContainer;
  }

  /**
   * With attachToRoot true, the inflated tree joins root. With false, root only provides layout
   * parameters for the new root.
   */
  public static FragmentMyclassSinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassSinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassSinfoBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo, root, attachToRoot, component);
  }

  public static FragmentMyclassSinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is a detached tree without parent layout
   * parameters.
   */
  @Deprecated
  public static FragmentMyclassSinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassSinfoBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo, null, false, component);
  }

  public static FragmentMyclassSinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
   * type.
   */
  @Deprecated
  public static FragmentMyclassSinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyclassSinfoBinding)bind(component, view, R.layout.fragment_myclass_sinfo);
  }
}
