/*
 * Wraps the dialog_video_goto_wk_course layout, whose root is a LinearLayout, and exposes three of
 * its children as typed fields. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by id and either returns a binding holding all of them or
 * throws, naming the first one that is absent.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulevideo.R;

public final class DialogVideoGotoWkCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  private DialogVideoGotoWkCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dialogContent, @NonNull ImageView dismiss) {
    this.rootView = rootView;
    this.back = back;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGotoWkCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGotoWkCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and addView below is the only attach step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_goto_wk_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGotoWkCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; the lookups above only searched its
      // children.
      return new DialogVideoGotoWkCourseBinding((LinearLayout) rootView, back, dialogContent,
          dismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
