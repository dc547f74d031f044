/*
 * Binds the dialog_confirm layout: a FrameLayout root with a rounded content panel, a
 * NestedScrollView for the message, the tvMessage text, and ok and cancel labels. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the five children in order
 * and throws an exception naming the first absent id. The caller then sets the message text and
 * click handlers through the public fields.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.modulecommon.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundRelativeLayout dialogContent;

  @NonNull
  public final NestedScrollView messageContainer;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvMessage;

  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull RoundRelativeLayout dialogContent, @NonNull NestedScrollView messageContainer,
      @NonNull TextView ok, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.messageContainer = messageContainer;
    this.ok = ok;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If cancel and dialogContent are present but
    // messageContainer is absent, id holds R.id.messageContainer when the break fires, and ok and
    // tv_message are never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RoundRelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      NestedScrollView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The layout id is tv_message while the field is tvMessage, so a search for the field name
      // in the layout finds nothing.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout root type. Calling bind on a view of another
      // class throws a ClassCastException.
      return new DialogConfirmBinding((FrameLayout) rootView, cancel, dialogContent,
          messageContainer, ok, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
