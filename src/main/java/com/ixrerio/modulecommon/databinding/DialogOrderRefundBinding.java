/*
 * Binds the dialog_order_refund layout: a LinearLayout root containing a RoundLinearLayout content
 * area, a dismiss image, an EditText input and a submit text view. The inflate overloads create
 * the view tree, and bind resolves the four children by id before building the binding. A missing
 * child stops binding with an exception naming its id.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogOrderRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, not the root itself, so it is a separate object from getRoot's
   * LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  /**
   * The EditText field is exposed directly. Reading or listening to its text is left to the
   * caller.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView submit;

  /**
   * Private and only a field store. bind is the sole caller, and it has already checked each view
   * for null.
   */
  private DialogOrderRefundBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout dialogContent, @NonNull ImageView dismiss,
      @NonNull EditText input, @NonNull TextView submit) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.input = input;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with attachToRoot false, and attaches below only on request. When
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dialogContent, dismiss, input and submit in that order. The first one not found stops
   * the lookups, and its id is reported.
   */
  @NonNull
  public static DialogOrderRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new DialogOrderRefundBinding((LinearLayout) rootView, dialogContent, dismiss, input,
          submit);
    }
    // For example, if input is absent, id is R.id.input at the break, and getResourceName gives
    // its package:id/input name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
