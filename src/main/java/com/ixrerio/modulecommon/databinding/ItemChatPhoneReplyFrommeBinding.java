/*
 * Binds the item_chat_phone_reply_fromme layout to typed fields. The inflate overloads load the
 * layout and call bind. bind looks up avatar, messageContainer, replyLabel, replyStatus and
 * status, in that order, under a LinearLayout root, and builds the binding only when every lookup
 * succeeds. itemRoot and getRoot refer to the same root view.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemChatPhoneReplyFrommeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView replyLabel;

  /**
   * The only ImageView field; if the view with this id has another type, assigning the lookup
   * result fails with ClassCastException.
   */
  @NonNull
  public final ImageView replyStatus;

  @NonNull
  public final TextView status;

  private ItemChatPhoneReplyFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView replyLabel,
      @NonNull ImageView replyStatus, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.replyLabel = replyLabel;
    this.replyStatus = replyStatus;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhoneReplyFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhoneReplyFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps its layout params; addView then attaches
    // only on request, and needs parent non-null.
    View root = inflater.inflate(R.layout.item_chat_phone_reply_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhoneReplyFrommeBinding bind(@NonNull View rootView) {
    int id;
    // The exception reports the first missing view in lookup order. If both replyLabel and status
    // are missing, the message names replyLabel.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast happens after the avatar lookup, so a missing avatar is reported before the
      // root's type is checked.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.replyLabel;
      TextView replyLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyLabel == null) {
        break missingId;
      }

      id = R.id.replyStatus;
      ImageView replyStatus = ViewBindings.findChildViewById(rootView, id);
      if (replyStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemChatPhoneReplyFrommeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, replyLabel, replyStatus, status);
    }
    // Converts the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
