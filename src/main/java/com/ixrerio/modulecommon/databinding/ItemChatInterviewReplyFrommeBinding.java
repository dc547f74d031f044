/*
 * Wraps the views of the layout item_chat_interview_reply_fromme in one holder with a typed field
 * per view, so callers avoid repeated findViewById calls. Both inflate overloads end in bind,
 * which finds each required child by id and then either builds the holder or throws, naming the
 * first id it could not find. The root LinearLayout is reachable twice, through getRoot and
 * through the itemRoot field, and both hold the same object. Every field is final and is set once
 * in the private constructor.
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

public final class ItemChatInterviewReplyFrommeBinding implements ViewBinding {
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

  @NonNull
  public final ImageView replyStatus;

  @NonNull
  public final TextView status;

  private ItemChatInterviewReplyFrommeBinding(@NonNull LinearLayout rootView,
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

  /**
   * Passes a null parent, so the inflater gives the root no layout params from its XML layout_
   * attributes until some container supplies them.
   */
  @NonNull
  public static ItemChatInterviewReplyFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets that parent's layout params. The
   * inflater is always told not to attach, and the view is added by hand when attachToParent is
   * true. A null parent with attachToParent true fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemChatInterviewReplyFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_interview_reply_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order: avatar, messageContainer, replyLabel, replyStatus, status.
   * The first null ends the search, so if replyLabel and status are both absent, only replyLabel
   * is reported. A child whose class does not match its field type throws ClassCastException on
   * assignment.
   */
  @NonNull
  public static ItemChatInterviewReplyFrommeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // itemRoot is the root itself, cast rather than searched for. A root that is not a
      // LinearLayout throws ClassCastException here, only after avatar has already been found.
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

      return new ItemChatInterviewReplyFrommeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, replyLabel, replyStatus, status);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // missing view by its full resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
