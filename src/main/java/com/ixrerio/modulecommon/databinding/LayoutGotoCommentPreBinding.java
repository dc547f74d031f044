/*
 * View binding for layout_goto_comment_pre: a LinearLayout root with two TextViews, input and
 * submit. inflate inflates unattached, attaches to the parent only on request, then calls bind.
 * bind resolves input and submit and throws a NullPointerException naming the first one missing.
 * inputContainer needs no lookup because it is the root view itself.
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

public final class LayoutGotoCommentPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView input;

  /**
   * Same object as rootView; bind assigns the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView submit;

  private LayoutGotoCommentPreBinding(@NonNull LinearLayout rootView, @NonNull TextView input,
      @NonNull LinearLayout inputContainer, @NonNull TextView submit) {
    this.rootView = rootView;
    this.input = input;
    this.inputContainer = inputContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGotoCommentPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGotoCommentPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by addView below instead of during inflation; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_goto_comment_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGotoCommentPreBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Assigned without a lookup, so it can never cause the break; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.submit;
      // If input was found and submit is absent, id is R.id.submit at the break and that name is
      // reported.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new LayoutGotoCommentPreBinding((LinearLayout) rootView, input, inputContainer,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
