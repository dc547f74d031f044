/*
 * Gives typed access to the activity_company_product_edit layout, whose only exposed view is the
 * container FrameLayout. The inflate overloads create the tree from
 * R.layout.activity_company_product_edit, and the bind overloads attach to an existing tree. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which make the one call into ViewDataBinding.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public abstract class ActivityCompanyProductEditBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityCompanyProductEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyProductEditBinding>inflateInternal(inflater, R.layout.activity_company_product_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyProductEditBinding>inflateInternal(inflater, R.layout.activity_company_product_edit, null, false, component);
  }

  public static ActivityCompanyProductEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompanyProductEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of a different class.
    return (ActivityCompanyProductEditBinding)bind(component, view, R.layout.activity_company_product_edit);
  }
}
