/*
 * Binds the item_chat_phone_request_fromme layout to typed fields. Either inflate overload loads
 * the layout and passes it to bind. bind finds avatar, messageContainer, requestLabel and status
 * under a LinearLayout root and stops at the first one missing. itemRoot and getRoot both return
 * the root itself.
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

public final class ItemChatPhoneRequestFrommeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView requestLabel;

  @NonNull
  public final TextView status;

  private ItemChatPhoneRequestFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView requestLabel,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.requestLabel = requestLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhoneRequestFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhoneRequestFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while attach stays false; addView attaches separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_phone_request_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhoneRequestFrommeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so after a break the message names the view that
    // was not found. If requestLabel alone is absent, it reports requestLabel even though avatar
    // and messageContainer were found.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root becomes itemRoot by a cast, which throws ClassCastException for any
      // non-LinearLayout root.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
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

      return new ItemChatPhoneRequestFrommeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, requestLabel, status);
    }
    // The resource name of the failed id forms the message of the NullPointerException thrown
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
