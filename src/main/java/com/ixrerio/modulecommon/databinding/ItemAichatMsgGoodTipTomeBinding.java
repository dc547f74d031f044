/*
 * Holds typed references to the item_aichat_msg_good_tip_tome layout: a LinearLayout root, four
 * children found by ID (avatar, confirm, messageContainer, msg), and itemRoot. The inflate
 * overloads produce the view tree, and bind resolves the children in that order, constructing the
 * binding only when every one is present. A missing child ends in an exception naming it, so no
 * field of a returned binding is null.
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

public final class ItemAichatMsgGoodTipTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView confirm;

  /**
   * Refers to the same view as rootView, set from the root by bind.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView msg;

  private ItemAichatMsgGoodTipTomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull TextView confirm, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView msg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.confirm = confirm;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAichatMsgGoodTipTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAichatMsgGoodTipTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params. The attach itself is done by addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_aichat_msg_good_tip_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAichatMsgGoodTipTomeBinding bind(@NonNull View rootView) {
    int id;
    // On each null result the break lands on the throw, and id still holds the ID just tried. The
    // error therefore reports the first absent view in lookup order.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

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

      return new ItemAichatMsgGoodTipTomeBinding((LinearLayout) rootView, avatar, confirm, itemRoot,
          messageContainer, msg);
    }
    // The numeric ID is turned into its package:type/entry name so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
