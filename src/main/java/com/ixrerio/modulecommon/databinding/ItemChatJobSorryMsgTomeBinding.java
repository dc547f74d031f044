/*
 * Wraps the views of the layout item_chat_job_sorry_msg_tome in one holder with a typed field per
 * view. Its fields match those of the fromme sorry-message holder and differ only in the layout
 * inflated. inflate leads to bind, which resolves each required child by id and throws, naming the
 * first id not found. getRoot and itemRoot are one LinearLayout.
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

public final class ItemChatJobSorryMsgTomeBinding implements ViewBinding {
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
  public final TextView status;

  private ItemChatJobSorryMsgTomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot, @NonNull TextView label,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.label = label;
    this.messageContainer = messageContainer;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatJobSorryMsgTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach. A true attachToParent adds the view explicitly,
   * and a null parent then throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemChatJobSorryMsgTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_job_sorry_msg_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks avatar, label, messageContainer and status in that order. The first missing view aborts
   * the bind, so later absences go unreported.
   */
  @NonNull
  public static ItemChatJobSorryMsgTomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // itemRoot is the cast root, not a found child. A root that is not a LinearLayout throws
      // ClassCastException here, once avatar is bound.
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemChatJobSorryMsgTomeBinding((LinearLayout) rootView, avatar, itemRoot, label,
          messageContainer, status);
    }
    // id holds the lookup that failed. Its qualified package:type/entry name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
