/*
 * Binds the layout_reset_submit layout, a LinearLayout with two text views found by the ids reset
 * and submit. The inflate overloads create the view tree and pass it to bind, which finds both
 * children and returns a binding, or throws with the name of the first id not found.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutResetSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView submit;

  private LayoutResetSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView reset,
      @NonNull TextView submit) {
    // The root is kept private and returned only through getRoot, typed as LinearLayout.
    this.rootView = rootView;
    this.reset = reset;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps LayoutParams from the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_reset_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The reset lookup runs first, so if both views are missing the message names reset.
    missingId: {
      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException here.
      return new LayoutResetSubmitBinding((LinearLayout) rootView, reset, submit);
    }
    // Converts the failed id into its resource name so the error message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
