/*
 * Data-binding holder for fragment_edu_bysj with a single LinearLayout field named container. Its
 * inflate overloads resolve through ViewDataBinding.inflateInternal with this layout id, and its
 * bind overloads resolve through ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is
 * used when no component is given.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public abstract class FragmentEduBysjBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container comes from a subclass; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentEduBysjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentEduBysjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEduBysjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<FragmentEduBysjBinding>inflateInternal(inflater, R.layout.fragment_edu_bysj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEduBysjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEduBysjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentEduBysjBinding>inflateInternal(inflater, R.layout.fragment_edu_bysj, null, false, component);
  }

  public static FragmentEduBysjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEduBysjBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (FragmentEduBysjBinding)bind(component, view, R.layout.fragment_edu_bysj);
  }
}
