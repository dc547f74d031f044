/*
 * Gives typed access to a dialog layout with a rounded RelativeLayout root, which is also exposed
 * as dialogContent, plus a dismiss icon and a toLivingIntro container. inflate always inflates
 * unattached, and then bind resolves the two child views. If one is missing, bind throws with that
 * id's resource name.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.moduletrain.R;

public final class DialogLivingIntroEntranceBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout toLivingIntro;

  private DialogLivingIntroEntranceBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout dialogContent, @NonNull ImageView dismiss,
      @NonNull LinearLayout toLivingIntro) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.toLivingIntro = toLivingIntro;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivingIntroEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivingIntroEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the layout root, which bind expects. addView
    // attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_living_intro_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivingIntroEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content panel is the root view itself, so no lookup is done and no id is recorded for
      // it. The cast fails if the root is another type.
      RoundRelativeLayout dialogContent = (RoundRelativeLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.toLivingIntro;
      LinearLayout toLivingIntro = ViewBindings.findChildViewById(rootView, id);
      if (toLivingIntro == null) {
        break missingId;
      }

      return new DialogLivingIntroEntranceBinding((RoundRelativeLayout) rootView, dialogContent,
          dismiss, toLivingIntro);
    }
    // id is always set here, because only the dismiss and toLivingIntro lookups can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
