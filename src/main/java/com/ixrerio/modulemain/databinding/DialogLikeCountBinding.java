/*
 * Binds the dialog_like_count layout: a LinearLayout root exposing a RoundTextView btn, an
 * ImageView dismiss and a TextView label, plus the root itself as dialogContent. Inflation defers
 * to bind. bind looks up the three children by id and throws a NullPointerException naming the
 * first one not found.
 */
package com.ixrerio.modulemain.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulemain.R;

public final class DialogLikeCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btn;

  /**
   * Refers to the same object as rootView, so getRoot() and dialogContent return the same view.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView label;

  private DialogLikeCountBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btn,
      @NonNull LinearLayout dialogContent, @NonNull ImageView dismiss, @NonNull TextView label) {
    this.rootView = rootView;
    this.btn = btn;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. addView attaches when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_like_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn, dismiss, label, and id is left at whichever one fails first.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // dialogContent needs no lookup or null check because it is the root itself, cast to
      // LinearLayout. It can never be the cause of the missing-view exception.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DialogLikeCountBinding((LinearLayout) rootView, btn, dialogContent, dismiss, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
