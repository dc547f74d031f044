/*
 * Gives typed access to the seven views of the item_chat_session_list layout, whose root is a
 * RelativeLayout rather than a LinearLayout. inflate creates the tree and hands it to bind. bind
 * looks up the avatar, its container, the label container and three TextViews, then stores them
 * through the private constructor. A missing child stops the process with an exception naming it.
 * Only final view references are kept.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemChatSessionListBinding implements ViewBinding {
  /**
   * The RelativeLayout root, also exposed as itemRoot, so both fields point to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * Not found by id: bind takes the root itself, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller, and it ensures every view was found.
   */
  private ItemChatSessionListBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull RelativeLayout itemRoot, @NonNull LinearLayout labelContainer,
      @NonNull TextView messageLabel, @NonNull TextView nickName, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.itemRoot = itemRoot;
    this.labelContainer = labelContainer;
    this.messageLabel = messageLabel;
    this.nickName = nickName;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSessionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go avatar, avatarContainer, labelContainer, messageLabel, nickName, time. After a
    // break, id names the first one missing.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // The cast runs after the two avatar lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is cast again because the constructor and getRoot are typed as RelativeLayout.
      return new ItemChatSessionListBinding((RelativeLayout) rootView, avatar, avatarContainer,
          itemRoot, labelContainer, messageLabel, nickName, time);
    }
    // For example, a layout without the time TextView yields a message ending in "id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
