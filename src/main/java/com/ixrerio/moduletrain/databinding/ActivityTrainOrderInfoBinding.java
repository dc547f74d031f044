/*
 * Binding for the activity_train_order_info layout. It exposes nine id-bearing views: text views,
 * a container layout, two RecyclerView lists, a SmartRefreshLayout and a WebView. The inflate
 * overloads create the tree from R.layout.activity_train_order_info, and the bind overloads wrap
 * an existing tree. Both go through ViewDataBinding, which creates the concrete subclass and
 * passes the mapped views to the protected constructor in field order. The final fields stay tied
 * to that one tree.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_order_info
 */
public abstract class ActivityTrainOrderInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView buyerName;
  @NonNull
  public final android.widget.TextView confirmInfo;
  @NonNull
  public final android.widget.LinearLayout payContainer;
  /**
   * There are two separate lists, payRecyclerView and recyclerView, so each needs its own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payRecyclerView;
  @NonNull
  public final android.widget.TextView playAtonce;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * refreshLayout is a SmartRefreshLayout from the com.scwang.smartrefresh library, not a platform
   * view.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView value;
  /**
   * webview is a WebView, so its content is loaded through WebView methods rather than set as
   * text.
   */
  @NonNull
  public final android.webkit.WebView webview;
  /**
   * The parameters are positional and must stay in the order the concrete subclass passes them,
   * which follows slots 1 to 9 of its mapped array.
   */
  protected ActivityTrainOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView buyerName
    , android.widget.TextView confirmInfo
    , android.widget.LinearLayout payContainer
    , androidx.recyclerview.widget.RecyclerView payRecyclerView
    , android.widget.TextView playAtonce
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.TextView value
    , android.webkit.WebView webview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerName = buyerName;
    this.confirmInfo = confirmInfo;
    this.payContainer = payContainer;
    this.payRecyclerView = payRecyclerView;
    this.playAtonce = playAtonce;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.value = value;
    this.webview = webview;
  }
  /**
   * With attachToRoot true, the new tree joins root. With a non-null root and false, root only
   * shapes the top view's layout parameters.
   */
  @NonNull
  public static ActivityTrainOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a caller-chosen component through to inflateInternal with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainOrderInfoBinding>inflateInternal(inflater, R.layout.activity_train_order_info, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attachment, through the overload that takes a component.
   */
  @NonNull
  public static ActivityTrainOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainOrderInfoBinding>inflateInternal(inflater, R.layout.activity_train_order_info, null, false, component);
  }
  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTrainOrderInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for R.layout.activity_train_order_info is cast to this type.
    return (ActivityTrainOrderInfoBinding)bind(component, view, R.layout.activity_train_order_info);
  }
}
