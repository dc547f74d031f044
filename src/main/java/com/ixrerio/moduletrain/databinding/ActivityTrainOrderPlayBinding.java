/*
 * Binding for the activity_train_order_play layout. It exposes four views: the text views
 * playAtonce and value, a RecyclerView and a WebView. The inflate overloads create the tree from
 * R.layout.activity_train_order_play, and the bind overloads wrap an existing one. Each path ends
 * in ViewDataBinding, which produces the concrete binding and passes the mapped views to the
 * protected constructor in parameter order.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_order_play
 */
public abstract class ActivityTrainOrderPlayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView playAtonce;
  /**
   * recyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView value;
  /**
   * webview is a WebView, so its content is loaded through WebView methods, not setText.
   */
  @NonNull
  public final android.webkit.WebView webview;
  /**
   * The four views arrive positionally in field order: playAtonce, recyclerView, value, webview. A
   * caller passing them in another order would fail type checks only where the types differ.
   */
  protected ActivityTrainOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView playAtonce
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView value
    , android.webkit.WebView webview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playAtonce = playAtonce;
    this.recyclerView = recyclerView;
    this.value = value;
    this.webview = webview;
  }
  /**
   * With attachToRoot true, the new tree is added to root. A non-null root with false only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityTrainOrderPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component and forwards it to inflateInternal with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainOrderPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainOrderPlayBinding>inflateInternal(inflater, R.layout.activity_train_order_play, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attachment, through the overload that takes a component.
   */
  @NonNull
  public static ActivityTrainOrderPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainOrderPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainOrderPlayBinding>inflateInternal(inflater, R.layout.activity_train_order_play, null, false, component);
  }
  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTrainOrderPlayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainOrderPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for R.layout.activity_train_order_play is cast to this type.
    return (ActivityTrainOrderPlayBinding)bind(component, view, R.layout.activity_train_order_play);
  }
}
