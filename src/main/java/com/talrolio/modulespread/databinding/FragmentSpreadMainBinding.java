/*
 * Declares the typed holder for the fragment_spread_main layout, exposing fourteen views as public
 * final fields: nine TextViews, two RecyclerViews, a LinearLayout, an ImageView and a WebView. A
 * concrete subclass supplies them through the protected constructor. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with this layout id, with or without a parent. The
 * bind overloads wrap a root view inflated elsewhere, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrolio.modulespread.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.talrolio.modulespread.R;

public abstract class FragmentSpreadMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentPhone;

  @NonNull
  public final TextView codeMore;

  @NonNull
  public final TextView codes;

  /**
   * One of two RecyclerViews, the other being recyclerView; both share a type, so only constructor
   * order tells them apart.
   */
  @NonNull
  public final RecyclerView companyCodes;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView qrcodePerson;

  @NonNull
  public final TextView rechargeCompanyName;

  @NonNull
  public final TextView rechargeCompanyPhone;

  @NonNull
  public final TextView rechargeSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView transformInfo;

  @NonNull
  public final WebView webView;

  /**
   * Fields are assigned straight from the arguments in declaration order. The nine TextView
   * parameters share a type, so passing them out of order still compiles but binds the wrong
   * views.
   */
  protected FragmentSpreadMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agentName, TextView agentPhone, TextView codeMore, TextView codes, RecyclerView companyCodes, LinearLayout container, TextView copy, ImageView qrcodePerson, TextView rechargeCompanyName, TextView rechargeCompanyPhone, TextView rechargeSelect, RecyclerView recyclerView, TextView transformInfo, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentName = agentName;
    this.agentPhone = agentPhone;
    this.codeMore = codeMore;
    this.codes = codes;
    this.companyCodes = companyCodes;
    this.container = container;
    this.copy = copy;
    this.qrcodePerson = qrcodePerson;
    this.rechargeCompanyName = rechargeCompanyName;
    this.rechargeCompanyPhone = rechargeCompanyPhone;
    this.rechargeSelect = rechargeSelect;
    this.recyclerView = recyclerView;
    this.transformInfo = transformInfo;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSpreadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through; when it is true the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentSpreadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpreadMainBinding>inflateInternal(inflater, R.layout.fragment_spread_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpreadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller adds the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSpreadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpreadMainBinding>inflateInternal(inflater, R.layout.fragment_spread_main, null, false, component);
  }

  public static FragmentSpreadMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_spread_main; the result is cast to this type.
   */
  @Deprecated
  public static FragmentSpreadMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpreadMainBinding)bind(component, view, R.layout.fragment_spread_main);
  }
}
