/*
 * Binds the dialog_bottom_input layout to typed references to its FrameLayout root, a
 * RoundLinearLayout content panel, a dismiss image, an EditText input and the count, submit and
 * title texts. The inflate overloads inflate and optionally attach the layout, then call bind.
 * bind resolves all six children in order and stops at the first one absent. The fields are final,
 * so each holder stays tied to one inflated tree.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogBottomInputBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the outermost view of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogBottomInputBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull RoundLinearLayout dialogContent, @NonNull ImageView dismiss, @NonNull EditText input,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.input = input;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView that follows needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order count, dialogContent, dismiss, input, submit, title. id is updated
    // before each one, so the first missing view ends the block with its ID still held.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view found under this ID that is not an EditText throws
      // ClassCastException at this assignment rather than breaking out.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast requires a FrameLayout.
      return new DialogBottomInputBinding((FrameLayout) rootView, count, dialogContent, dismiss,
          input, submit, title);
    }
    // For example, a layout lacking submit but having the four views before it yields a message
    // ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
