/*
 * Binds the item_worksemestercourse_end layout, which has the same three children and field types
 * as the non-end item binding but inflates a different layout resource. inflate creates the
 * LinearLayout root and passes it to bind. bind resolves count, name and status in that order, and
 * the constructor runs only when all three are found. The result is an instance whose fields are
 * never null.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduleedu.R;

public final class ItemWorksemestercourseEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView status;

  private ItemWorksemestercourseEndBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView name, @NonNull RoundTextView status) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksemestercourseEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksemestercourseEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflated root, not the parent, is what bind receives; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_worksemestercourse_end, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksemestercourseEndBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id happens before its lookup; breaking out therefore reports the first
    // absent view, e.g. status only if count and name were both found.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      RoundTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException.
      return new ItemWorksemestercourseEndBinding((LinearLayout) rootView, count, name, status);
    }
    // The missing id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
