/*
 * Binds layout_examstudentscorelist, a LinearLayout row of four TextViews: name, status, type and
 * value. inflate loads the layout without attaching it and optionally adds it to the given parent.
 * In either case inflate ends in bind, which resolves the four children by id and builds the
 * binding. A missing child ends in a NullPointerException naming its id, so every id referenced
 * here must exist in the layout.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduletrain.R;

public final class LayoutExamstudentscorelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  private LayoutExamstudentscorelistBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView status, @NonNull TextView type, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamstudentscorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamstudentscorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root rather than the parent, which bind needs for
    // its lookups and root cast.
    View root = inflater.inflate(R.layout.layout_examstudentscorelist, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the view is added only after inflation
      // finishes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamstudentscorelistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Children are checked in the order name, status, type, value, and the first absent one is
    // reported; e.g. if only value is missing, id is R.id.value at exit.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Only reached with all four views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutExamstudentscorelistBinding((LinearLayout) rootView, name, status, type,
          value);
    }
    // getResourceName converts the failing int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
