/*
 * Gives typed access to fourteen identified views of the activity_certificate_apply_info layout.
 * These mix plain widgets with a RecyclerView, a SmartRefreshLayout and a WebView. The protected
 * constructor is the only place the fields are set, and the concrete subclass calls it after
 * looking the views up. The inflate and bind overloads all route to ViewDataBinding with this
 * layout's resource id, and the short forms add the default component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_certificate_apply_info
 */
public abstract class ActivityCertificateApplyInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyStatus;
  @NonNull
  public final android.widget.ImageView applyStatusImg;
  @NonNull
  public final android.widget.TextView detail;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView name;
  /**
   * Typed as LinearLayout, so the view with id payContainer must be a LinearLayout or the
   * subclass's cast fails during construction.
   */
  @NonNull
  public final android.widget.LinearLayout payContainer;
  @NonNull
  public final android.widget.TextView phone;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Declared as the SmartRefreshLayout class itself, so the layout must use that class or a
   * subclass of it for this id.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView submit;
  @NonNull
  public final android.widget.TextView swapAddress;
  @NonNull
  public final android.widget.TextView tips;
  @NonNull
  public final android.widget.TextView value;
  @NonNull
  public final android.webkit.WebView webview;
  /**
   * Parameters follow the declaration order of the fields. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActivityCertificateApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView applyStatus
    , android.widget.ImageView applyStatusImg
    , android.widget.TextView detail
    , android.widget.ImageView image
    , android.widget.TextView name
    , android.widget.LinearLayout payContainer
    , android.widget.TextView phone
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.TextView submit
    , android.widget.TextView swapAddress
    , android.widget.TextView tips
    , android.widget.TextView value
    , android.webkit.WebView webview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStatus = applyStatus;
    this.applyStatusImg = applyStatusImg;
    this.detail = detail;
    this.image = image;
    this.name = name;
    this.payContainer = payContainer;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
    this.swapAddress = swapAddress;
    this.tips = tips;
    this.value = value;
    this.webview = webview;
  }
  /**
   * Inflates through the default component. With attachToRoot false, the tree is built against
   * root's layout parameters but left detached.
   */
  @NonNull
  public static ActivityCertificateApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCertificateApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCertificateApplyInfoBinding>inflateInternal(inflater, R.layout.activity_certificate_apply_info, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityCertificateApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCertificateApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCertificateApplyInfoBinding>inflateInternal(inflater, R.layout.activity_certificate_apply_info, null, false, component);
  }
  /**
   * Builds a binding over a view already inflated from this layout, and the cast assumes that
   * layout.
   */
  @NonNull
  public static ActivityCertificateApplyInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Lets a caller pass its own component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificateApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCertificateApplyInfoBinding)bind(component, view, R.layout.activity_certificate_apply_info);
  }
}
