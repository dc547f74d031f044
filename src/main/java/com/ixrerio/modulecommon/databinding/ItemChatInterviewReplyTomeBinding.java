/*
 * Wraps the views of the layout item_chat_interview_reply_tome in one holder with a typed field
 * per view. Both inflate overloads funnel into bind, which resolves each required child by id and
 * builds the holder only when all of them exist; otherwise it throws, naming the first missing id.
 * getRoot and itemRoot return the same LinearLayout. Compared with the fromme reply holder in this
 * package, this one also binds a replyData text view.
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

/**
 * Instances come only from bind, because the constructor is private, so no holder exists with a
 * null field.
 */
public final class ItemChatInterviewReplyTomeBinding implements ViewBinding {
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

  @NonNull
  public final ImageView replyStatus;

  @NonNull
  public final TextView status;

  private ItemChatInterviewReplyTomeBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatInterviewReplyTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never lets the inflater attach. Attaching
   * happens through addView only when attachToParent is true, which needs a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ItemChatInterviewReplyTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_interview_reply_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order avatar, messageContainer, replyData, replyLabel, replyStatus,
   * status. Because each failure breaks out of the block at once, a layout lacking both replyData
   * and status reports only replyData.
   */
  @NonNull
  public static ItemChatInterviewReplyTomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Casting the root gives itemRoot with no search. A root of another class throws
      // ClassCastException here, once avatar has been found.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // replyData is required like the others: a layout without it fails the bind even when every
      // other view is present.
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

      return new ItemChatInterviewReplyTomeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, replyData, replyLabel, replyStatus, status);
    }
    // Reached only through a break, so id holds the lookup that just failed. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
