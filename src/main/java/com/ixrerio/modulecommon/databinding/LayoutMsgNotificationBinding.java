/*
 * Holds typed references to the views of R.layout.layout_msg_notification: a LinearLayout root, an
 * EasyImageView and two TextViews. inflate() builds the tree and hands it to bind(). bind() finds
 * the three children by id and throws NullPointerException naming the first one that is absent.
 * All fields are final and non-null.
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

public final class LayoutMsgNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView msgAvatar;

  @NonNull
  public final TextView msgDesc;

  @NonNull
  public final TextView msgTitle;

  private LayoutMsgNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView msgAvatar, @NonNull TextView msgDesc, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgAvatar = msgAvatar;
    this.msgDesc = msgDesc;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // with msgAvatar and msgDesc present but msgTitle absent, the message names msgTitle.
    missingId: {
      id = R.id.msgAvatar;
      EasyImageView msgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgAvatar == null) {
        break missingId;
      }

      id = R.id.msgDesc;
      TextView msgDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgDesc == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout fails this
      // cast.
      return new LayoutMsgNotificationBinding((LinearLayout) rootView, msgAvatar, msgDesc,
          msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
