/*
 * Wraps the item_chat_img_msg_fromme layout in a holder for its avatar, image, message container
 * and status views, with the root stored both privately and as itemRoot. Both inflate overloads
 * pass the new root to bind. bind looks up the four children in order and throws at the first
 * missing one, while itemRoot comes from casting the root. Since a holder is returned only after
 * every lookup succeeds, all of its fields are set.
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

public final class ItemChatImgMsgFrommeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by a cast, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  /**
   * Declared as EasyImageView, so the view under R.id.image must be that type or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EasyImageView image;

  /**
   * Filled from the root cast rather than a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView status;

  private ItemChatImgMsgFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull EasyImageView image, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgMsgFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgMsgFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and addView is called afterwards, so the return value is
    // the row itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_img_msg_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgMsgFrommeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so the break leaves the absent view's id behind; if avatar is
    // found but image is not, the exception names image.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      EasyImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById skips the root view; nothing
      // can be missing here, so id is left alone.
      LinearLayout itemRoot = (LinearLayout) rootView;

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

      // One root view fills both the rootView and itemRoot parameters.
      return new ItemChatImgMsgFrommeBinding((LinearLayout) rootView, avatar, image, itemRoot,
          messageContainer, status);
    }
    // The resource name, such as package:id/messageContainer, of the last id tried goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
