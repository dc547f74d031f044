/*
 * Gives typed access to the activity_company_detail_list layout and exposes two views: the
 * addDetail TextView and a RecyclerView. The inflate overloads create the tree from
 * R.layout.activity_company_detail_list, and the bind overloads attach to a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which make the single call into ViewDataBinding.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;

public abstract class ActivityCompanyDetailListBinding extends ViewDataBinding {
  /**
   * Final and non-null. Each view field is assigned once, in the constructor, from a view the
   * subclass has already cast.
   */
  @NonNull
  public final TextView addDetail;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes its views positionally, so the order here (addDetail, then recyclerView)
   * must match what it supplies.
   */
  protected ActivityCompanyDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addDetail, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDetail = addDetail;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCompanyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, and root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailListBinding>inflateInternal(inflater, R.layout.activity_company_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailListBinding>inflateInternal(inflater, R.layout.activity_company_detail_list, null, false, component);
  }

  public static ActivityCompanyDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompanyDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view belongs to another layout class.
    return (ActivityCompanyDetailListBinding)bind(component, view, R.layout.activity_company_detail_list);
  }
}
