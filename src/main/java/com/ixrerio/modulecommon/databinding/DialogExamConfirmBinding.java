/*
 * Binds the dialog_exam_confirm layout: a LinearLayout root holding a message text and cancel and
 * ok text views. bind looks up cancel, ok and tv_message in that order, and the first one missing
 * aborts with an exception. As a result both inflate overloads either return a complete binding or
 * throw.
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

import com.ixrerio.modulecommon.R;

@SuppressWarnings("ALL")
public final class DialogExamConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvMessage;

  private DialogExamConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached anywhere; the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the new root rather than parent, and attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_exam_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamConfirmBinding bind(@NonNull View rootView) {
    // cancel: android.widget.TextView
    String missingId;
    TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
    if (cancel == null) {
            missingId = rootView.getResources().getResourceName(R.id.cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // ok: android.widget.TextView
    TextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
    if (ok == null) {
            missingId = rootView.getResources().getResourceName(R.id.ok);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // tvMessage: android.widget.TextView
    TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
    // The field tvMessage comes from the resource id tv_message; a failure message uses the
    // resource form, ending in id/tv_message.
    if (tvMessage == null) {
            missingId = rootView.getResources().getResourceName(R.id.tv_message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // Casting the root to LinearLayout means a different root type fails here with
    // ClassCastException, not with the missing-view message.
    return new DialogExamConfirmBinding((LinearLayout) rootView, cancel, ok, tvMessage);
  }
}
