/*
 * Wraps the item_chat_friend_list layout in a holder for its root, an avatar image and four text
 * views. Both inflate overloads hand the new root to bind, which finds each child in a fixed order
 * and builds the holder only after all of them are found. A missing child ends binding with a
 * NullPointerException that names it, and no partly filled holder is ever returned.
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

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemChatFriendListBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; bind casts to it, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EasyImageView, so the lookup under R.id.avatar throws ClassCastException if it finds a
   * different view type.
   */
  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView remark;

  private ItemChatFriendListBinding(@NonNull LinearLayout rootView, @NonNull EasyImageView avatar,
      @NonNull TextView black, @NonNull TextView delete, @NonNull TextView nickName,
      @NonNull TextView remark) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.black = black;
    this.delete = delete;
    this.nickName = nickName;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching by hand returns the row rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first miss breaks out with id still set to it; for example,
    // with avatar and black found but delete absent, the exception names delete.
    missingId: {
      id = R.id.avatar;
      // The search covers the descendants of rootView but never the root itself.
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // All five children were found; the root is cast to LinearLayout here, which throws if the
      // layout's top view is another type.
      return new ItemChatFriendListBinding((LinearLayout) rootView, avatar, black, delete, nickName,
          remark);
    }
    // The resource name of the last id tried, such as package:id/remark, tells which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
