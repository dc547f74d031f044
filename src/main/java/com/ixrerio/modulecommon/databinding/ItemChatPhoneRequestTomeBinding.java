/*
 * Binds the item_chat_phone_request_tome layout, which has the most bound views among these item
 * bindings. The inflate overloads load the layout and pass it to bind. bind resolves agree,
 * avatar, messageContainer, processed, refuse, requestLabel and status under a LinearLayout root,
 * in that order, and fails at the first one missing. itemRoot is the root itself, also returned by
 * getRoot.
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

public final class ItemChatPhoneRequestTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView processed;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView requestLabel;

  @NonNull
  public final TextView status;

  private ItemChatPhoneRequestTomeBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView processed,
      @NonNull TextView refuse, @NonNull TextView requestLabel, @NonNull TextView status) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.processed = processed;
    this.refuse = refuse;
    this.requestLabel = requestLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhoneRequestTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhoneRequestTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params; attaching happens only through addView,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.item_chat_phone_request_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhoneRequestTomeBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the failed lookup. For example, with refuse and status both missing,
    // the error names refuse because it is checked earlier.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast only after agree and avatar are found, so a missing agree or avatar is
      // reported before a wrong root type would be.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // processed, refuse and agree are separate TextViews; each must be present or bind throws.
      id = R.id.processed;
      TextView processed = ViewBindings.findChildViewById(rootView, id);
      if (processed == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.requestLabel;
      TextView requestLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemChatPhoneRequestTomeBinding((LinearLayout) rootView, agree, avatar, itemRoot,
          messageContainer, processed, refuse, requestLabel, status);
    }
    // Maps the failing id to its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
