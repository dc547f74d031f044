/*
 * Binds item_chat_black_friend_list, a LinearLayout row with applyText, avatar, a cancelBlack
 * RoundTextView and nickName. inflate produces the tree and always finishes in bind, which looks
 * up the four children in order. It either returns a holder with every field set or throws, naming
 * the first child it could not find.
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

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemChatBlackFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final EasyImageView avatar;

  /**
   * A RoundTextView, so both its text and its rounded background are reachable through this one
   * field.
   */
  @NonNull
  public final RoundTextView cancelBlack;

  @NonNull
  public final TextView nickName;

  private ItemChatBlackFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyText, @NonNull EasyImageView avatar,
      @NonNull RoundTextView cancelBlack, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.applyText = applyText;
    this.avatar = avatar;
    this.cancelBlack = cancelBlack;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBlackFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBlackFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching, when requested, is a separate addView so the
    // return value from inflate is always the row root itself.
    View root = inflater.inflate(R.layout.item_chat_black_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBlackFriendListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is applyText, avatar, cancelBlack, nickName; since each step assigns id before the
    // search, a missing view is reported by its own resource name.
    missingId: {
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

      id = R.id.cancelBlack;
      RoundTextView cancelBlack = ViewBindings.findChildViewById(rootView, id);
      if (cancelBlack == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the four lookups succeed; a different root
      // type throws a ClassCastException at this point.
      return new ItemChatBlackFriendListBinding((LinearLayout) rootView, applyText, avatar,
          cancelBlack, nickName);
    }
    // Example: with applyText found but avatar absent, id is R.id.avatar and the
    // NullPointerException message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
