/*
 * Data-binding holder for fragment_edu_bysj_item, exposing one EasyLinearLayout named container.
 * In FragmentEduBysjItemBindingImpl that container is the layout's root view itself, taken from
 * slot 0. Inflate and bind overloads resolve through ViewDataBinding with this layout id and fall
 * back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.moduleedu.R;

public abstract class FragmentEduBysjItemBinding extends ViewDataBinding {
  @NonNull
  public final EasyLinearLayout container;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for observer tracking.
   */
  protected FragmentEduBysjItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentEduBysjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEduBysjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater with this layout id.
    return ViewDataBinding.<FragmentEduBysjItemBinding>inflateInternal(inflater, R.layout.fragment_edu_bysj_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEduBysjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEduBysjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<FragmentEduBysjItemBinding>inflateInternal(inflater, R.layout.fragment_edu_bysj_item, null, false, component);
  }

  public static FragmentEduBysjItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEduBysjItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (FragmentEduBysjItemBinding)bind(component, view, R.layout.fragment_edu_bysj_item);
  }
}
