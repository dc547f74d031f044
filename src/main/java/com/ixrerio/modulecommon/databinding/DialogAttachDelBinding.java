/*
 * Binds the dialog_attach_del layout to typed references to its FrameLayout root, a
 * RoundLinearLayout content panel and two texts, dismiss and ok. Both inflate overloads pass the
 * view to bind, which requires each child and throws on the first one missing. The single holder
 * it returns keeps final references into that tree.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogAttachDelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by searching below the root, so it is a separate view nested inside the FrameLayout and
   * not the root itself.
   */
  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView ok;

  private DialogAttachDelBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout dialogContent, @NonNull TextView dismiss, @NonNull TextView ok) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching needs a non-null parent and happens just after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_attach_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachDelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order dialogContent, dismiss, ok. Because id is assigned first each time,
    // the error names the earliest absent view.
    missingId: {
      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new DialogAttachDelBinding((FrameLayout) rootView, dialogContent, dismiss, ok);
    }
    // For example, with dialogContent present and dismiss missing, id holds R.id.dismiss and the
    // message ends in id/dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
