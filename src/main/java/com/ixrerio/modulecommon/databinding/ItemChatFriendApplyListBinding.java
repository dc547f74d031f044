/*
 * Wraps the item_chat_friend_apply_list layout in a holder for its root and five required
 * children: an avatar image and four text views. The inflate overloads create the row and always
 * finish in bind. bind searches for the children one after another and throws at the first miss,
 * so a returned holder has every field set. The fields are final and public, so callers read the
 * views directly and cannot replace them.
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

public final class ItemChatFriendApplyListBinding implements ViewBinding {
  /**
   * Root row returned by getRoot; bind casts to it, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView applyText;

  /**
   * Assigned from a generic lookup, so the view under R.id.avatar must be an EasyImageView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView statusLabel;

  private ItemChatFriendApplyListBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView applyText, @NonNull EasyImageView avatar, @NonNull TextView nickName,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.agree = agree;
    this.applyText = applyText;
    this.avatar = avatar;
    this.nickName = nickName;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs afterwards when asked, so the row is returned
    // rather than the parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_friend_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendApplyListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so leaving the block reports that view;
    // for example, if agree, applyText and avatar are found but nickName is not, the message names
    // nickName.
    missingId: {
      id = R.id.agree;
      // findChildViewById looks only below rootView, so each of these ids must belong to a
      // descendant, not to the root.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.applyText;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root cast throws if the top view
      // is not a LinearLayout.
      return new ItemChatFriendApplyListBinding((LinearLayout) rootView, agree, applyText, avatar,
          nickName, statusLabel);
    }
    // Resolves the missing id to its name, such as package:id/statusLabel, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
