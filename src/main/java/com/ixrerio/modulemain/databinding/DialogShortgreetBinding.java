/*
 * Binds the dialog_shortgreet layout, whose LinearLayout root holds an ImageView back and two
 * untyped Views, cancel and ok. inflate creates the layout and passes it to bind. bind requires
 * all three children and reports the first absent one through a NullPointerException with its
 * resource name.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulemain.R;

public final class DialogShortgreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View cancel;

  @NonNull
  public final View ok;

  private DialogShortgreetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View cancel, @NonNull View ok) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortgreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortgreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller's attachToParent alone decides attachment. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_shortgreet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortgreetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order back, cancel, ok fixes which id a failure reports: id is set just before each
    // lookup, and the break keeps that value.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is called on a view that is not a
      // LinearLayout.
      return new DialogShortgreetBinding((LinearLayout) rootView, back, cancel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
