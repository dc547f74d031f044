/*
 * Binds the item_chat_msg_withdraw_fromme layout, which needs a TextView with id edit under a
 * LinearLayout root. The inflate overloads load the layout and hand it to bind; itemRoot and
 * getRoot return that same root.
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

import com.ixrerio.modulecommon.R;

public final class ItemChatMsgWithdrawFrommeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemChatMsgWithdrawFrommeBinding(@NonNull LinearLayout rootView, @NonNull TextView edit,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.edit = edit;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgWithdrawFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgWithdrawFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_withdraw_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgWithdrawFrommeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break leaves id on the failed lookup, which here can only be edit, and
    // the code after the block reports it by name.
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemChatMsgWithdrawFrommeBinding((LinearLayout) rootView, edit, itemRoot);
    }
    // The id is turned into its resource name, so the NullPointerException message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
