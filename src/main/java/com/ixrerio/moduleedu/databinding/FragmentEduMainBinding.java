/*
 * Holds the single FrameLayout of the fragment_edu_main layout as a final field. The inflate and
 * bind overloads all resolve to ViewDataBinding helpers for that layout resource. Overloads
 * without a component argument pass DataBindingUtil's default component, and the other overloads
 * pass the given component.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEduMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The subclass passes in the FrameLayout it has already found. The local field count goes to the
   * base class for observable-field tracking.
   */
  protected FragmentEduMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * When attachToRoot is true, the new view tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static FragmentEduMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEduMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEduMainBinding>inflateInternal(inflater, R.layout.fragment_edu_main, root, attachToRoot, component);
  }

  public static FragmentEduMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not placed in
   * any view group.
   */
  @Deprecated
  public static FragmentEduMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEduMainBinding>inflateInternal(inflater, R.layout.fragment_edu_main, null, false, component);
  }

  public static FragmentEduMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
   * type.
   */
  @Deprecated
  public static FragmentEduMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEduMainBinding)bind(component, view, R.layout.fragment_edu_main);
  }
}
