/*
 * Binds the item_worksemestercourse layout: a LinearLayout root with count and name TextViews and
 * a status RoundTextView. bind looks these up in that order and builds the binding only when all
 * three are present. Otherwise it throws, naming the first missing id.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduletrain.R;

public final class ItemWorksemestercourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView status;

  /**
   * count and name are both TextViews, so the order must match the call in bind or the views would
   * be swapped silently.
   */
  private ItemWorksemestercourseBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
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
  public static ItemWorksemestercourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksemestercourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_worksemestercourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksemestercourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if count is present but name and status are missing, the block breaks at
      // name, so the message names name and status is never searched.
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

      // The cast needs the layout root to be a LinearLayout.
      return new ItemWorksemestercourseBinding((LinearLayout) rootView, count, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
