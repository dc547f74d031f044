/*
 * Gives typed access to a tips dialog layout with a LinearLayout root: cancel and ok text views, a
 * rounded content panel and a message text view. inflate creates the layout unattached, and bind
 * finds the four children in order. bind builds the binding only when all four exist; otherwise it
 * throws with the first missing id's resource name.
 */
package com.ixrerio.moduletrain.databinding;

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
import com.ixrerio.moduletrain.R;

public final class DialogWithdrawTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvMessage;

  private DialogWithdrawTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RoundLinearLayout dialogContent, @NonNull TextView ok,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.ok = ok;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. addView attaches it when requested,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawTipsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the missing view's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The field tvMessage comes from the layout id tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogWithdrawTipsBinding((LinearLayout) rootView, cancel, dialogContent, ok,
          tvMessage);
    }
    // For example, with ok absent, the id is R.id.ok and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
