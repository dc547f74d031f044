/*
 * Binds the item_chat_phone_reply_tome layout to typed fields. The inflate overloads load the
 * layout and pass it to bind. bind checks avatar, messageContainer, replyData, replyLabel,
 * replyStatus and status one by one under a LinearLayout root, and builds the binding only after
 * all six are found. itemRoot is that same root, also returned by getRoot.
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

public final class ItemChatPhoneReplyTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView replyData;

  @NonNull
  public final TextView replyLabel;

  /**
   * ImageView, unlike the TextView reply fields; the lookup result is cast to this type when
   * assigned, so a mismatched view type throws ClassCastException.
   */
  @NonNull
  public final ImageView replyStatus;

  @NonNull
  public final TextView status;

  private ItemChatPhoneReplyTomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView replyData,
      @NonNull TextView replyLabel, @NonNull ImageView replyStatus, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.replyData = replyData;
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
  public static ItemChatPhoneReplyTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhoneReplyTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attached; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_chat_phone_reply_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhoneReplyTomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if replyData, replyStatus and status are all
    // missing, the break after replyData leaves id on replyData, and only that one is named.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws if the root is not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // replyData is looked up before replyLabel, so its absence is reported first.
      id = R.id.replyData;
      TextView replyData = ViewBindings.findChildViewById(rootView, id);
      if (replyData == null) {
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

      return new ItemChatPhoneReplyTomeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, replyData, replyLabel, replyStatus, status);
    }
    // getResourceName gives a readable package:type/entry name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
