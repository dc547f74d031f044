/*
 * Binds the dialog_rename layout, whose root is a FrameLayout, to a holder of seven required child
 * views: five TextViews, one EditText and one RoundLinearLayout. Either inflate overload creates
 * the tree and forwards its root to bind. bind resolves the ids in field order and either returns
 * the filled holder or throws on the first miss. Callers reach the children through the public
 * fields and the whole tree through getRoot.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView mimeType;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvMessage;

  private DialogRenameBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull RoundLinearLayout dialogContent, @NonNull EditText input,
      @NonNull TextView mimeType, @NonNull TextView submit, @NonNull TextView tips,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.input = input;
    this.mimeType = mimeType;
    this.submit = submit;
    this.tips = tips;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built LayoutParams and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout's
    // own root. Attachment then happens separately through addView.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks past the return to the throw below. The method therefore ends only by
    // returning a holder with every view set or by throwing.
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

      id = R.id.input;
      // findChildViewById returns the type the variable asks for. A view of another class under
      // this id fails with ClassCastException rather than giving null.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.mimeType;
      TextView mimeType = ViewBindings.findChildViewById(rootView, id);
      if (mimeType == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The lookup uses the layout id tv_message, while the field uses the camel-case name
      // tvMessage.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogRenameBinding((FrameLayout) rootView, cancel, dialogContent, input, mimeType,
          submit, tips, tvMessage);
    }
    // getResourceName turns the int id into its full resource name for the message. If submit is
    // the first view missing, the name ends in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
