/*
 * Wraps the item_chat_img_msg_tome layout in a holder for the root and its avatar, image, message
 * container and status views. Either inflate overload creates the row and ends in bind. bind
 * resolves each child in a fixed order and throws a NullPointerException at the first one missing.
 * The root is also exposed as the public itemRoot, which is the same view that getRoot returns.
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

public final class ItemChatImgMsgTomeBinding implements ViewBinding {
  /**
   * Top view of the row; bind casts to it, so the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  /**
   * An EasyImageView is required under R.id.image; another view type there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EasyImageView image;

  /**
   * Not looked up by id; bind sets it from the root cast, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView status;

  private ItemChatImgMsgTomeBinding(@NonNull LinearLayout rootView, @NonNull EasyImageView avatar,
      @NonNull EasyImageView image, @NonNull LinearLayout itemRoot,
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
  public static ItemChatImgMsgTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgMsgTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs afterwards when requested, so the row is returned
    // instead of the parent, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_img_msg_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgMsgTomeBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so breaking out reports the right view; for example, if
    // avatar, image and messageContainer exist but status does not, the message names status.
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

      // findChildViewById never matches the root itself, so the root is cast directly; this step
      // cannot miss, so id keeps its previous value.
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

      // Every child was found; the root is passed twice, as rootView and as itemRoot.
      return new ItemChatImgMsgTomeBinding((LinearLayout) rootView, avatar, image, itemRoot,
          messageContainer, status);
    }
    // Converts the failing id into a name such as package:id/avatar for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
