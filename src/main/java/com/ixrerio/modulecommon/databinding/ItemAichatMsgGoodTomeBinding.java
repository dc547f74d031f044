/*
 * Holds typed references to the item_aichat_msg_good_tome layout: a LinearLayout root, eight
 * children found by ID (avatar, four good* text views, messageContainer, msg, toPay), and
 * itemRoot. Either inflate overload creates the tree and forwards it to bind. bind looks the
 * children up in sequence and builds the binding only after all of them are found, so callers can
 * use every public field without null checks.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemAichatMsgGoodTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodTime;

  /**
   * Same object as rootView, because bind fills it from the root instead of from a lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView toPay;

  private ItemAichatMsgGoodTomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull TextView goodDesc, @NonNull TextView goodName,
      @NonNull TextView goodPrice, @NonNull TextView goodTime, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView msg, @NonNull TextView toPay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.goodDesc = goodDesc;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodTime = goodTime;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.msg = msg;
    this.toPay = toPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAichatMsgGoodTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAichatMsgGoodTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent shape the root's layout params. The separate
    // addView call does the attaching and fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_aichat_msg_good_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAichatMsgGoodTomeBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, each storing its ID in id first. The first null breaks
    // to the throw, so if goodName and toPay were both missing, only goodName would be reported.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.goodDesc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.goodTime;
      TextView goodTime = ViewBindings.findChildViewById(rootView, id);
      if (goodTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search does not cover the root
      // itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.toPay;
      TextView toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      return new ItemAichatMsgGoodTomeBinding((LinearLayout) rootView, avatar, goodDesc, goodName,
          goodPrice, goodTime, itemRoot, messageContainer, msg, toPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
