/*
 * Exposes the three TextViews and the ViewPager2 of the activity_bill_detail layout as non-null
 * final fields. It also provides the static inflate and bind entry points for that layout. Every
 * factory ends in ViewDataBinding with R.layout.activity_bill_detail, and the shorter overloads
 * only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_bill_detail
 */
public abstract class ActivityBillDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView all;
  @NonNull
  public final android.widget.TextView input;
  @NonNull
  public final android.widget.TextView outPut;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;
  /**
   * Called only by the implementing subclass after it has located the four views. Each view is
   * assigned once to its final field.
   */
  protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView all
    , android.widget.TextView input
    , android.widget.TextView outPut
    , androidx.viewpager2.widget.ViewPager2 viewpager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.input = input;
    this.outPut = outPut;
    this.viewpager = viewpager;
  }
  /**
   * Returns a new binding whose root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBillDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBillDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, null, false, component);
  }
  /**
   * Requires a view inflated from activity_bill_detail. The result is cast to this type.
   */
  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillDetailBinding)bind(component, view, R.layout.activity_bill_detail);
  }
}
