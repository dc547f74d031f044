/*
 * Gives the activity_set_industry layout a binding type that exposes no view fields, only the root
 * that ViewDataBinding holds. Every inflate overload ends in inflateInternal with
 * R.layout.activity_set_industry, and every bind overload ends in ViewDataBinding.bind. Overloads
 * without a component take DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_set_industry. */
public abstract class ActivitySetIndustryBinding extends ViewDataBinding {
  protected ActivitySetIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count go to the parent, since this type declares no
    // views of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attachToRoot unchanged; the layout id is the only fixed argument.
    return ViewDataBinding.<ActivitySetIndustryBinding>inflateInternal(inflater, R.layout.activity_set_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller attaches the root view.
    return ViewDataBinding.<ActivitySetIndustryBinding>inflateInternal(inflater, R.layout.activity_set_industry, null, false, component);
  }

  public static ActivitySetIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result from ViewDataBinding.bind, which was told to expect activity_set_industry.
    return (ActivitySetIndustryBinding)bind(component, view, R.layout.activity_set_industry);
  }
}
