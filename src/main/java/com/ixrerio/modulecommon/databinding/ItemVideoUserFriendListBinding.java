/*
 * Binds the item_video_user_friend_list layout, a LinearLayout root with six children: an avatar,
 * two ImageViews, a RoundTextView and two TextViews. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the children in declaration order and returns a binding only
 * when every one exists. The constructor is private, so bind is the only way to get an instance.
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

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemVideoUserFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundTextView follow;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView remark;

  private ItemVideoUserFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull ImageView delete, @NonNull RoundTextView follow,
      @NonNull ImageView menu, @NonNull TextView nickName, @NonNull TextView remark) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.delete = delete;
    this.follow = follow;
    this.menu = menu;
    this.nickName = nickName;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoUserFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoUserFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater. With true, the parent
    // must be non-null; with false, the caller is responsible for adding the root.
    View root = inflater.inflate(R.layout.item_video_user_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoUserFriendListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.follow;
      RoundTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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

      // The root must be a LinearLayout. The cast comes last, after all six children are found.
      return new ItemVideoUserFriendListBinding((LinearLayout) rootView, avatar, delete, follow,
          menu, nickName, remark);
    }
    // For example, if the follow view is absent, the lookups stop after avatar and delete succeed,
    // and the message names the follow id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
