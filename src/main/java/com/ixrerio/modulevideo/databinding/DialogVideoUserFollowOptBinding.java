/*
 * Binds the dialog_video_user_follow_opt layout to public final fields: a FrameLayout root whose
 * children include a rounded container, a title, a dismiss icon and four LinearLayout option rows.
 * inflate creates the root, and bind resolves seven children by id in a fixed order. A binding is
 * constructed only after every lookup succeeds; otherwise a NullPointerException names the first
 * missing id.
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
import com.ixrerio.modulevideo.R;

public final class DialogVideoUserFollowOptBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor, and it returns the same instance on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout blockItem;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout followOff;

  @NonNull
  public final LinearLayout remarkItem;

  @NonNull
  public final LinearLayout reportItem;

  @NonNull
  public final TextView title;

  private DialogVideoUserFollowOptBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blockItem, @NonNull RoundLinearLayout container,
      @NonNull ImageView dismiss, @NonNull LinearLayout followOff,
      @NonNull LinearLayout remarkItem, @NonNull LinearLayout reportItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blockItem = blockItem;
    this.container = container;
    this.dismiss = dismiss;
    this.followOff = followOff;
    this.remarkItem = remarkItem;
    this.reportItem = reportItem;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoUserFollowOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflate, so no layout params on the root are generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoUserFollowOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_video_user_follow_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoUserFollowOptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Checks blockItem first and title last, so the reported id is the earliest missing one in
    // this order.
    missingId: {
      id = R.id.blockItem;
      LinearLayout blockItem = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.followOff;
      LinearLayout followOff = ViewBindings.findChildViewById(rootView, id);
      if (followOff == null) {
        break missingId;
      }

      id = R.id.remarkItem;
      LinearLayout remarkItem = ViewBindings.findChildViewById(rootView, id);
      if (remarkItem == null) {
        break missingId;
      }

      id = R.id.reportItem;
      LinearLayout reportItem = ViewBindings.findChildViewById(rootView, id);
      if (reportItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the private constructor: the root, then the children in the
      // alphabetical order in which the fields are declared.
      return new DialogVideoUserFollowOptBinding((FrameLayout) rootView, blockItem, container,
          dismiss, followOff, remarkItem, reportItem, title);
    }
    // Runs only after a break, and id holds the failing lookup; for example, it is remarkItem if
    // the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException rather than as a null field, so
    // callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
