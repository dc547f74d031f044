/*
 * Gives typed access to the activity_company_welfare layout and exposes three views: a container
 * LinearLayout and two TextViews, submit and tip. The inflate overloads create the tree from
 * R.layout.activity_company_welfare, and the bind overloads wrap a tree already inflated. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * So every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public abstract class ActivityCompanyWelfareBinding extends ViewDataBinding {
  /**
   * Final and non-null. The three views are assigned once, in the constructor, and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tip;

  /**
   * Views arrive positionally in the order container, submit, tip. A subclass must pass them in
   * that order, because submit and tip share a type and could be swapped without any error.
   */
  protected ActivityCompanyWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView submit, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submit = submit;
    this.tip = tip;
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root affects only the layout parameters
    // of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyWelfareBinding>inflateInternal(inflater, R.layout.activity_company_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyWelfareBinding>inflateInternal(inflater, R.layout.activity_company_welfare, null, false, component);
  }

  public static ActivityCompanyWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompanyWelfareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding the library returns for the view
    // belongs to another layout.
    return (ActivityCompanyWelfareBinding)bind(component, view, R.layout.activity_company_welfare);
  }
}
