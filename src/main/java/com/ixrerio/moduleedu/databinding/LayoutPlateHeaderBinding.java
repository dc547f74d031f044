/*
 * Holds typed references to the plate header layout: the ImageView plateIcon, the LinearLayout
 * plateMore, and the texts plateMoreLabel and plateName. inflate creates the tree detached,
 * optionally adds it to the parent, and passes it to bind. bind resolves the four children in that
 * order, and the first one not found stops the search with a NullPointerException carrying its
 * resource name.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduleedu.R;

public final class LayoutPlateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plateIcon;

  @NonNull
  public final LinearLayout plateMore;

  @NonNull
  public final TextView plateMoreLabel;

  @NonNull
  public final TextView plateName;

  private LayoutPlateHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView plateIcon,
      @NonNull LinearLayout plateMore, @NonNull TextView plateMoreLabel,
      @NonNull TextView plateName) {
    this.rootView = rootView;
    this.plateIcon = plateIcon;
    this.plateMore = plateMore;
    this.plateMoreLabel = plateMoreLabel;
    this.plateName = plateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own top view. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_plate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out to the common exception below.
    missingId: {
      // findChildViewById searches beneath rootView, so each of these ids must sit on a
      // descendant.
      ImageView plateIcon = ViewBindings.findChildViewById(rootView, R.id.plateIcon);
      if (plateIcon == null) {
        id = R.id.plateIcon;
        break missingId;
      }
      LinearLayout plateMore = ViewBindings.findChildViewById(rootView, R.id.plateMore);
      if (plateMore == null) {
        id = R.id.plateMore;
        break missingId;
      }
      TextView plateMoreLabel = ViewBindings.findChildViewById(rootView, R.id.plateMoreLabel);
      if (plateMoreLabel == null) {
        id = R.id.plateMoreLabel;
        break missingId;
      }
      TextView plateName = ViewBindings.findChildViewById(rootView, R.id.plateName);
      if (plateName == null) {
        id = R.id.plateName;
        break missingId;
      }
      // Only reached when all four lookups succeeded. The cast requires a LinearLayout root.
      return new LayoutPlateHeaderBinding((LinearLayout) rootView, plateIcon, plateMore,
          plateMoreLabel, plateName);
    }
    // The exception names the first missing id in lookup order. Example: if both plateMore and
    // plateName are absent, only plateMore is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
