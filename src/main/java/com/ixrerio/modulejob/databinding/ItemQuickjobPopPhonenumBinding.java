/*
 * Declares the data-binding class for the item_quickjob_pop_phonenum layout, exposing its icPhone
 * and phoneText views. Every static inflate and bind overload routes through ViewDataBinding,
 * filling in DataBindingUtil's default component when none is given, and the data binding library
 * builds the concrete instance.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public abstract class ItemQuickjobPopPhonenumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final TextView phoneText;

  protected ItemQuickjobPopPhonenumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icPhone, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPhone = icPhone;
    this.phoneText = phoneText;
  }

  @NonNull
  public static ItemQuickjobPopPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickjobPopPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, inflateInternal lets the inflater itself attach the root
    // when attachToParent is true.
    return ViewDataBinding.<ItemQuickjobPopPhonenumBinding>inflateInternal(inflater, R.layout.item_quickjob_pop_phonenum, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuickjobPopPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickjobPopPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickjobPopPhonenumBinding>inflateInternal(inflater, R.layout.item_quickjob_pop_phonenum, null, false, component);
  }

  public static ItemQuickjobPopPhonenumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickjobPopPhonenumBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding by layout id; the cast assumes the view
    // was inflated from item_quickjob_pop_phonenum.
    return (ItemQuickjobPopPhonenumBinding)bind(component, view, R.layout.item_quickjob_pop_phonenum);
  }
}
