/*
 * View binding for layout_friend_list_header: a LinearLayout root holding a FrameLayout container
 * and three LinearLayout entries. inflate inflates unattached, adds the root to the parent when
 * attachToParent is true, and hands it to bind. bind checks four ids in a fixed order,
 * applyAvatarContainer, blackFriend, newFriend, then searchUser. It throws a NullPointerException
 * for the first absent one and otherwise returns a binding with every field set.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutFriendListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout applyAvatarContainer;

  @NonNull
  public final LinearLayout blackFriend;

  @NonNull
  public final LinearLayout newFriend;

  @NonNull
  public final LinearLayout searchUser;

  private LayoutFriendListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout applyAvatarContainer, @NonNull LinearLayout blackFriend,
      @NonNull LinearLayout newFriend, @NonNull LinearLayout searchUser) {
    this.rootView = rootView;
    this.applyAvatarContainer = applyAvatarContainer;
    this.blackFriend = blackFriend;
    this.newFriend = newFriend;
    this.searchUser = searchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is this layout; attaching with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_friend_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.apply_AvatarContainer;
      // findChildViewById looks only beneath rootView, so the root cannot match any of these ids.
      FrameLayout applyAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyAvatarContainer == null) {
        break missingId;
      }

      id = R.id.black_friend;
      LinearLayout blackFriend = ViewBindings.findChildViewById(rootView, id);
      if (blackFriend == null) {
        break missingId;
      }

      id = R.id.new_friend;
      LinearLayout newFriend = ViewBindings.findChildViewById(rootView, id);
      if (newFriend == null) {
        break missingId;
      }

      // If the first three lookups succeed and searchUser is missing, id is R.id.searchUser when
      // the break runs and that is the name reported.
      id = R.id.searchUser;
      LinearLayout searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other type throws ClassCastException.
      return new LayoutFriendListHeaderBinding((LinearLayout) rootView, applyAvatarContainer,
          blackFriend, newFriend, searchUser);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
