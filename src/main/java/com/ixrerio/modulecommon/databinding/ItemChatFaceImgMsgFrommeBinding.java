/*
 * Wraps the item_chat_face_img_msg_fromme layout in a holder for the avatar, image, message
 * container and status views, plus the root exposed a second time as itemRoot. Both inflate
 * overloads pass the new root to bind. bind finds each child in a fixed order and throws at the
 * first one missing, so a holder always has every reference set. itemRoot is taken from the root
 * rather than looked up, so it cannot be missing and it always equals getRoot.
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

public final class ItemChatFaceImgMsgFrommeBinding implements ViewBinding {
  /**
   * Top view of the row; bind casts to it, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so the view under R.id.avatar must be an EasyImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; it has a public name, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView status;

  private ItemChatFaceImgMsgFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull ImageView image, @NonNull LinearLayout itemRoot,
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
  public static ItemChatFaceImgMsgFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFaceImgMsgFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added manually instead, so this method returns the
    // row and not the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_face_img_msg_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFaceImgMsgFrommeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a miss leaves it on the absent view; for example, if
    // avatar and image exist but messageContainer does not, the exception names messageContainer.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than found by id because findChildViewById searches only below the
      // root; id is not updated because nothing can be missing here.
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

      // rootView is passed for both the root and itemRoot, which is why the two fields refer to
      // one view.
      return new ItemChatFaceImgMsgFrommeBinding((LinearLayout) rootView, avatar, image, itemRoot,
          messageContainer, status);
    }
    // The resource name, such as package:id/status, of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
