/*
 * Gives typed access to a dialog layout with a FrameLayout root that doubles as container, holding
 * back, cancel and ok icons and a content RelativeLayout. bind checks back, cancel, dialogContent
 * and ok under the root, in that order. The first one not found ends the search with an exception
 * naming its id; otherwise all fields are filled.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduletrain.R;

public final class DialogRequireResumeinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final ImageView ok;

  private DialogRequireResumeinfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cancel, @NonNull FrameLayout container,
      @NonNull RelativeLayout dialogContent, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.container = container;
    this.dialogContent = dialogContent;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequireResumeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequireResumeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned. attachToParent then adds it through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_require_resumeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequireResumeinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot be missing, and rootView
      // and container point to the same FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      // id is set before the lookup so that a failure reports R.id.dialogContent, not the earlier
      // cancel id.
      id = R.id.dialogContent;
      RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogRequireResumeinfoBinding((FrameLayout) rootView, back, cancel, container,
          dialogContent, ok);
    }
    // Converts the failing id to its resource name; for example, if back is absent, the message
    // names R.id.back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
