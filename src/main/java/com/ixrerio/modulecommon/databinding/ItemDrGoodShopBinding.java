/*
 * Inflates or binds the item_dr_good_shop layout, whose root is a RelativeLayout, and exposes
 * eight children: checkBox, container, cover, introduce, isSpecial, name, price and xsmf. inflate
 * builds the tree without attaching and passes it to bind, which looks up each child by id in
 * declaration order. The first lookup that returns null ends the search and becomes a
 * NullPointerException carrying that view's resource name. A binding is therefore only built with
 * all eight views present.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.ScaleImageView;

public final class ItemDrGoodShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as ScaleImageView, so the layout's cover view must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ScaleImageView cover;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView isSpecial;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView xsmf;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private ItemDrGoodShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull LinearLayout container, @NonNull ScaleImageView cover, @NonNull TextView introduce,
      @NonNull ImageView isSpecial, @NonNull TextView name, @NonNull TextView price,
      @NonNull ImageView xsmf) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.cover = cover;
    this.introduce = introduce;
    this.isSpecial = isSpecial;
    this.name = name;
    this.price = price;
    this.xsmf = xsmf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params even though attaching
    // is deferred. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_dr_good_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrGoodShopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so whichever break fires leaves the
    // matching id for the message below.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      ScaleImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.isSpecial;
      ImageView isSpecial = ViewBindings.findChildViewById(rootView, id);
      if (isSpecial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.xsmf;
      ImageView xsmf = ViewBindings.findChildViewById(rootView, id);
      if (xsmf == null) {
        break missingId;
      }

      return new ItemDrGoodShopBinding((RelativeLayout) rootView, checkBox, container, cover,
          introduce, isSpecial, name, price, xsmf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view; for example, it ends in id/price when only the price view is
    // absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
