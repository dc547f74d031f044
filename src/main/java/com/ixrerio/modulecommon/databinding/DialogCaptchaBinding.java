/*
 * Holds typed references to the views of the dialog_captcha layout, so callers reach the Captcha
 * widget, the close image and the content container without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which finds each required child by id and
 * builds the immutable holder. getRoot returns the top RelativeLayout that a dialog or parent
 * displays.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyRelativeLayout;
import com.callezo.captcha.Captcha;
import com.ixrerio.modulecommon.R;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Captcha captCha;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EasyRelativeLayout dialogContent;

  private DialogCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull Captcha captCha,
      @NonNull ImageView close, @NonNull EasyRelativeLayout dialogContent) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.close = close;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is always done
    // separately below, so a true attachToParent needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first missing child the break leaves
    // id naming that view. For example, if captCha is found but close is not, the exception text
    // ends with id/close and dialogContent is never looked up.
    missingId: {
      id = R.id.captCha;
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      EasyRelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws a
      // ClassCastException here, not the missing-view error.
      return new DialogCaptchaBinding((RelativeLayout) rootView, captCha, close, dialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
