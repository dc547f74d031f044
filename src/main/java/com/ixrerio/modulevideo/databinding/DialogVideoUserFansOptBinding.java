/*
 * Binds the dialog_video_user_fans_opt layout to typed fields: a FrameLayout root, a rounded
 * container, a title, a dismiss icon, and option rows, three of them ScaleFrameLayout and two
 * LinearLayout. Inflation builds the detached root, optionally adds it to a parent, and delegates
 * to bind. bind either finds all eight children or throws before any binding object exists, so a
 * returned instance never has a null field.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.view.ScaleFrameLayout;
import com.ixrerio.modulevideo.R;

public final class DialogVideoUserFansOptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * blockItem, reportItem and talkItem share the ScaleFrameLayout type, while fansRemove and
   * seeItem are plain LinearLayouts; changing a view's type in the layout requires changing the
   * field and its lookup together.
   */
  @NonNull
  public final ScaleFrameLayout blockItem;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout fansRemove;

  @NonNull
  public final ScaleFrameLayout reportItem;

  @NonNull
  public final LinearLayout seeItem;

  @NonNull
  public final ScaleFrameLayout talkItem;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was found.
   */
  private DialogVideoUserFansOptBinding(@NonNull FrameLayout rootView,
      @NonNull ScaleFrameLayout blockItem, @NonNull RoundLinearLayout container,
      @NonNull ImageView dismiss, @NonNull LinearLayout fansRemove,
      @NonNull ScaleFrameLayout reportItem, @NonNull LinearLayout seeItem,
      @NonNull ScaleFrameLayout talkItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.blockItem = blockItem;
    this.container = container;
    this.dismiss = dismiss;
    this.fansRemove = fansRemove;
    this.reportItem = reportItem;
    this.seeItem = seeItem;
    this.talkItem = talkItem;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoUserFansOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoUserFansOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the non-null parent
    // receives the root through addView after layout params are resolved against it.
    View root = inflater.inflate(R.layout.dialog_video_user_fans_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoUserFansOptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Eight lookups run in field order. For example, if both reportItem and title are absent,
    // reportItem is reported because it is checked first.
    missingId: {
      id = R.id.blockItem;
      ScaleFrameLayout blockItem = ViewBindings.findChildViewById(rootView, id);
      if (blockItem == null) {
        break missingId;
      }

      id = R.id.container;
      RoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.fansRemove;
      LinearLayout fansRemove = ViewBindings.findChildViewById(rootView, id);
      if (fansRemove == null) {
        break missingId;
      }

      id = R.id.reportItem;
      ScaleFrameLayout reportItem = ViewBindings.findChildViewById(rootView, id);
      if (reportItem == null) {
        break missingId;
      }

      id = R.id.seeItem;
      LinearLayout seeItem = ViewBindings.findChildViewById(rootView, id);
      if (seeItem == null) {
        break missingId;
      }

      id = R.id.talkItem;
      ScaleFrameLayout talkItem = ViewBindings.findChildViewById(rootView, id);
      if (talkItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the type of the layout root; the child searches never test
      // the root itself.
      return new DialogVideoUserFansOptBinding((FrameLayout) rootView, blockItem, container, dismiss,
          fansRemove, reportItem, seeItem, talkItem, title);
    }
    // Builds the message from the last id assigned, which is the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
