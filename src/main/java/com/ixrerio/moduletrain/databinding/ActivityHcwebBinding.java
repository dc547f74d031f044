/*
 * Gathers the ten identified views of the activity_hcweb layout into non-null final fields. Among
 * them are five LinearLayouts and one com.ixrerio.moduletrain.view.VerticalTextview. The class
 * also offers static inflate and bind methods for that layout. The concrete subclass supplies the
 * views through the protected constructor. The factories pass R.layout.activity_hcweb to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_hcweb
 */
public abstract class ActivityHcwebBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Comes from the view with id add_shopCart, whose name is converted to camel case for this
   * field.
   */
  @NonNull
  public final android.widget.LinearLayout addShopCart;
  @NonNull
  public final android.widget.LinearLayout canOnlinePay;
  @NonNull
  public final android.widget.ImageView iconShopCart;
  @NonNull
  public final android.widget.ImageView layer;
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final android.widget.LinearLayout messageContainer;
  /**
   * Comes from the view with id play_atonce.
   */
  @NonNull
  public final android.widget.TextView playAtonce;
  /**
   * Comes from id show_comment. showComment1 below comes from show_comment1 and is a TextView
   * rather than a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout showComment;
  @NonNull
  public final android.widget.TextView showComment1;
  /**
   * Holds the module's own VerticalTextview type, so the layout must declare that class or a
   * subclass of it for this id.
   */
  @NonNull
  public final com.ixrerio.moduletrain.view.VerticalTextview verticalTextview;
  /**
   * Arguments follow field order, and each is stored once in its final field.
   */
  protected ActivityHcwebBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout addShopCart
    , android.widget.LinearLayout canOnlinePay
    , android.widget.ImageView iconShopCart
    , android.widget.ImageView layer
    , android.widget.LinearLayout llContainer
    , android.widget.LinearLayout messageContainer
    , android.widget.TextView playAtonce
    , android.widget.LinearLayout showComment
    , android.widget.TextView showComment1
    , com.ixrerio.moduletrain.view.VerticalTextview verticalTextview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopCart = addShopCart;
    this.canOnlinePay = canOnlinePay;
    this.iconShopCart = iconShopCart;
    this.layer = layer;
    this.llContainer = llContainer;
    this.messageContainer = messageContainer;
    this.playAtonce = playAtonce;
    this.showComment = showComment;
    this.showComment1 = showComment1;
    this.verticalTextview = verticalTextview;
  }
  @NonNull
  public static ActivityHcwebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHcwebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityHcwebBinding>inflateInternal(inflater, R.layout.activity_hcweb, root, attachToRoot, component);
  }
  /**
   * Inflates detached and with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityHcwebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHcwebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityHcwebBinding>inflateInternal(inflater, R.layout.activity_hcweb, null, false, component);
  }
  /**
   * Binds a view already inflated from activity_hcweb. The cast in the deprecated form assumes
   * that layout.
   */
  @NonNull
  public static ActivityHcwebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHcwebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHcwebBinding)bind(component, view, R.layout.activity_hcweb);
  }
}
