/*
 * Gives typed access to the cancel icon, content panel and two round text views of a dialog layout
 * whose root is a RelativeLayout. Both inflate overloads end in bind. bind looks the four views up
 * under the root in a fixed order, then either builds the binding or throws, naming the first id
 * it did not find.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduletrain.R;

public final class DialogCourseGotoExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final RoundTextView ok;

  @NonNull
  public final RoundTextView preview;

  private DialogCourseGotoExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull RoundLinearLayout dialogContent, @NonNull RoundTextView ok,
      @NonNull RoundTextView preview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.ok = ok;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseGotoExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseGotoExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so it returns the layout root rather than the parent, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_course_goto_exam, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseGotoExamBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding that view's id.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.preview;
      RoundTextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new DialogCourseGotoExamBinding((RelativeLayout) rootView, cancel, dialogContent, ok,
          preview);
    }
    // For example, if ok is absent, the message ends with the resource name of R.id.ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
