/*
 * Declares the binding type for activity_wallet_recharge, which exposes fourteen views as public
 * final fields that the constructor sets once. A subclass finds the views and passes them in a
 * fixed order. Static inflate overloads load this layout id through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind. The overloads that take no component fill in DataBindingUtil's default
 * component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_wallet_recharge
 */
public abstract class ActivityWalletRechargeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView layout1;
  @NonNull
  public final android.widget.TextView playAtonce;
  @NonNull
  public final android.widget.TextView rechargeSellValue;
  @NonNull
  public final android.widget.TextView rechargeValue;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView value;
  @NonNull
  public final android.webkit.WebView webview;
  @NonNull
  public final android.widget.ImageView yeCheckbox;
  @NonNull
  public final android.widget.LinearLayout yeContainer;
  @NonNull
  public final android.widget.TextView yeLabel;
  @NonNull
  public final android.widget.TextView yeValue;
  @NonNull
  public final android.widget.ImageView zfbCheckbox;
  @NonNull
  public final android.widget.LinearLayout zfbContainer;
  /**
   * Seven of these parameters are TextViews: layout1, playAtonce, rechargeSellValue,
   * rechargeValue, value, yeLabel and yeValue. Three are ImageViews and two are LinearLayouts, so
   * the compiler cannot catch a swapped argument among views of the same type. The caller must
   * keep this exact order when it passes the views.
   */
  protected ActivityWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView back
    , android.widget.TextView layout1
    , android.widget.TextView playAtonce
    , android.widget.TextView rechargeSellValue
    , android.widget.TextView rechargeValue
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView value
    , android.webkit.WebView webview
    , android.widget.ImageView yeCheckbox
    , android.widget.LinearLayout yeContainer
    , android.widget.TextView yeLabel
    , android.widget.TextView yeValue
    , android.widget.ImageView zfbCheckbox
    , android.widget.LinearLayout zfbContainer
  ) {
    // _localFieldCount goes straight to ViewDataBinding, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layout1 = layout1;
    this.playAtonce = playAtonce;
    this.rechargeSellValue = rechargeSellValue;
    this.rechargeValue = rechargeValue;
    this.recyclerView = recyclerView;
    this.value = value;
    this.webview = webview;
    this.yeCheckbox = yeCheckbox;
    this.yeContainer = yeContainer;
    this.yeLabel = yeLabel;
    this.yeValue = yeValue;
    this.zfbCheckbox = zfbCheckbox;
    this.zfbContainer = zfbContainer;
  }
  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both paths inflate this layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves attaching to the library according to attachToRoot, with root as the parent.
    return androidx.databinding.ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it.
    return androidx.databinding.ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, component);
  }
  @NonNull
  public static ActivityWalletRechargeBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id, and the library's result is cast to this type.
    return (ActivityWalletRechargeBinding)bind(component, view, R.layout.activity_wallet_recharge);
  }
}
