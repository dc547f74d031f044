/*
 * Declares the binding type for activity_train_shop_cart_list, with five views held in public
 * final fields: an ImageView, two TextViews, a RecyclerView and a SmartRefreshLayout. A subclass
 * finds the views and passes them to the constructor. Static inflate overloads load this layout id
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_shop_cart_list
 */
public abstract class ActivityTrainShopCartListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView allCheckBox;
  @NonNull
  public final android.widget.TextView playAtonce;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView value;
  /**
   * playAtonce and value are both TextViews, so only the argument order keeps them apart. Swapping
   * them would still compile but would assign the wrong views.
   */
  protected ActivityTrainShopCartListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView allCheckBox
    , android.widget.TextView playAtonce
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.TextView value
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckBox = allCheckBox;
    this.playAtonce = playAtonce;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.value = value;
  }
  @NonNull
  public static ActivityTrainShopCartListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainShopCartListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainShopCartListBinding>inflateInternal(inflater, R.layout.activity_train_shop_cart_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTrainShopCartListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainShopCartListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return androidx.databinding.ViewDataBinding.<ActivityTrainShopCartListBinding>inflateInternal(inflater, R.layout.activity_train_shop_cart_list, null, false, component);
  }
  @NonNull
  public static ActivityTrainShopCartListBinding bind(@NonNull View view) {
    // Uses the default component, and the two-argument form passes the layout id to
    // ViewDataBinding.bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainShopCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast to this type.
    return (ActivityTrainShopCartListBinding)bind(component, view, R.layout.activity_train_shop_cart_list);
  }
}
