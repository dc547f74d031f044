/*
 * Holds typed references to the six children of the dialog_fate_fever layout under a
 * RelativeLayout root. These are three ImageViews (avatar, back, dismiss), two TextViews (desc,
 * tips) and a RoundTextView (tochat). Inflation goes through inflate, which defers to bind. bind
 * looks up each child in a fixed order and either builds the binding or throws naming the missing
 * id.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulemain.R;

public final class DialogFateFeverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RoundTextView tochat;

  private DialogFateFeverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull TextView desc, @NonNull ImageView dismiss,
      @NonNull TextView tips, @NonNull RoundTextView tochat) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.desc = desc;
    this.dismiss = dismiss;
    this.tips = tips;
    this.tochat = tochat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateFeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateFeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout parameters apply while attachment is
    // decided here. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fate_fever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateFeverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run avatar, back, desc, dismiss, tips, tochat. The first null breaks out with id
    // still set to that child, so if desc and tips are both missing, only desc is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tochat;
      // findChildViewById takes its return type from the assignment, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      RoundTextView tochat = ViewBindings.findChildViewById(rootView, id);
      if (tochat == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when bind is handed a view of
      // another type.
      return new DialogFateFeverBinding((RelativeLayout) rootView, avatar, back, desc, dismiss,
          tips, tochat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
