/*
 * Wraps the dialog_fatematch layout, whose RelativeLayout root is also the dialogContent field.
 * Inside it are two avatar images (avatarP and avatarQ), a cancel ImageView, a RoundLinearLayout
 * container, a resultDesc text and a submit RoundTextView. bind resolves these in a fixed order,
 * takes dialogContent by casting the root, and throws on the first missing child. Both inflate
 * overloads route through bind, so callers get either a fully populated binding or an exception.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

@SuppressWarnings("ALL")
public final class DialogFatematchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarP;

  @NonNull
  public final ImageView avatarQ;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundLinearLayout container;

  /**
   * Holds the same object as rootView once bound, so it and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final TextView resultDesc;

  @NonNull
  public final RoundTextView submit;

  /**
   * Private; bind is the only path in, and it has already rejected any null view.
   */
  private DialogFatematchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarP,
      @NonNull ImageView avatarQ, @NonNull ImageView cancel, @NonNull RoundLinearLayout container,
      @NonNull RelativeLayout dialogContent, @NonNull TextView resultDesc,
      @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.avatarP = avatarP;
    this.avatarQ = avatarQ;
    this.cancel = cancel;
    this.container = container;
    this.dialogContent = dialogContent;
    this.resultDesc = resultDesc;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFatematchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFatematchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; attaching is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_fatematch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFatematchBinding bind(@NonNull View rootView) {
    // avatarP: android.widget.ImageView
    String missingId;
    // Field names come from the ids, so avatar_p becomes avatarP; error messages use the id form,
    // ending in id/avatar_p.
    ImageView avatarP = ViewBindings.findChildViewById(rootView, R.id.avatar_p);
    if (avatarP == null) {
            missingId = rootView.getResources().getResourceName(R.id.avatar_p);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // avatarQ: android.widget.ImageView
    ImageView avatarQ = ViewBindings.findChildViewById(rootView, R.id.avatar_q);
    if (avatarQ == null) {
            missingId = rootView.getResources().getResourceName(R.id.avatar_q);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // cancel: android.widget.ImageView
    ImageView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
    // cancel is an ImageView in this layout, so the binding exposes it with that type and code
    // using it gets image methods, not text ones.
    if (cancel == null) {
            missingId = rootView.getResources().getResourceName(R.id.cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // container: com.flyco.roundview.RoundLinearLayout
    RoundLinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
            missingId = rootView.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // dialogContent: android.widget.RelativeLayout (the root view itself)
    RelativeLayout dialogContent = (RelativeLayout) rootView;

    // resultDesc: android.widget.TextView
    TextView resultDesc = ViewBindings.findChildViewById(rootView, R.id.resultDesc);
    if (resultDesc == null) {
            missingId = rootView.getResources().getResourceName(R.id.resultDesc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // submit: com.flyco.roundview.RoundTextView
    RoundTextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
    if (submit == null) {
            missingId = rootView.getResources().getResourceName(R.id.submit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // dialogContent was cast from the root midway through the lookups, after container. A root
    // that is not a RelativeLayout is therefore reported only after avatar_p, avatar_q, cancel and
    // container have all been found.
    return new DialogFatematchBinding((RelativeLayout) rootView, avatarP, avatarQ, cancel, container,
            dialogContent, resultDesc, submit);
  }
}
