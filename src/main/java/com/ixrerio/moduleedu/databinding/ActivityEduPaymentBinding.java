/*
 * Gives typed access to the five views with ids in the activity_edu_payment layout, and creates or
 * looks up such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edu_payment. Both bind overloads ask the library for the binding already tied
 * to an inflated view of that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public abstract class ActivityEduPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView toPay;

  @NonNull
  public final TextView value;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout zfbPay;

  @NonNull
  public final ImageView zfbPayCheck;

  /**
   * The five views arrive by position. toPay and value are both TextViews, so swapping them at the
   * call site still compiles but points each field at the other view.
   */
  protected ActivityEduPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toPay, TextView value, WebView webview, LinearLayout zfbPay, ImageView zfbPayCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toPay = toPay;
    this.value = value;
    this.webview = webview;
    this.zfbPay = zfbPay;
    this.zfbPayCheck = zfbPayCheck;
  }

  @NonNull
  public static ActivityEduPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null. With attachToRoot true, the inflated root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEduPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEduPaymentBinding>inflateInternal(inflater, R.layout.activity_edu_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEduPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEduPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEduPaymentBinding>inflateInternal(inflater, R.layout.activity_edu_payment, null, false, component);
  }

  public static ActivityEduPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEduPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the layout id, so the view passed in must be the root of
    // an inflated activity_edu_payment.
    return (ActivityEduPaymentBinding)bind(component, view, R.layout.activity_edu_payment);
  }
}
