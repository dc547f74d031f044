/*
 * Binds the item_chat_pmatch_msg_fromme layout to typed fields. The inflate overloads load the
 * layout and hand it to bind. bind looks up avatar, label, messageContainer, moreMacth, status and
 * viewDetail under a LinearLayout root and builds the binding only when all six exist. itemRoot
 * and getRoot refer to that same root.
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

public final class ItemChatPmatchMsgFrommeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView moreMacth;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView viewDetail;

  private ItemChatPmatchMsgFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot, @NonNull TextView label,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView moreMacth,
      @NonNull TextView status, @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.label = label;
    this.messageContainer = messageContainer;
    this.moreMacth = moreMacth;
    this.status = status;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPmatchMsgFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPmatchMsgFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root matching layout params; attachToParent true also calls
    // addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_chat_pmatch_msg_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPmatchMsgFrommeBinding bind(@NonNull View rootView) {
    int id;
    // The exception names only the first missing view in lookup order. For example, if moreMacth
    // and viewDetail are both absent, the break after moreMacth leaves id on moreMacth.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Same object as rootView; a root of another view type throws ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // The lookup uses the id named moreMacth exactly as written, so this id must exist in the
      // layout under that spelling.
      id = R.id.moreMacth;
      TextView moreMacth = ViewBindings.findChildViewById(rootView, id);
      if (moreMacth == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      return new ItemChatPmatchMsgFrommeBinding((LinearLayout) rootView, avatar, itemRoot, label,
          messageContainer, moreMacth, status, viewDetail);
    }
    // Resolves the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
