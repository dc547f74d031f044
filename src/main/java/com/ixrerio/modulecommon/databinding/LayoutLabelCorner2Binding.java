/*
 * Inflates layout_label_corner2 and binds its one RoundTextView, key, together with the
 * LinearLayout root. The inflate overloads differ only in the parent and attach arguments, and
 * both end in bind. bind looks up key under the root and throws if it is missing, so a binding
 * never exists without it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class LayoutLabelCorner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView key;

  private LayoutLabelCorner2Binding(@NonNull LinearLayout rootView, @NonNull RoundTextView key) {
    this.rootView = rootView;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelCorner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelCorner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root, which bind needs; a non-null
    // parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_label_corner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelCorner2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID to the exception below.
    int id;
    missingId: {
      id = R.id.key;
      RoundTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The view bind receives must be a LinearLayout for this cast to succeed.
      return new LayoutLabelCorner2Binding((LinearLayout) rootView, key);
    }
    // Only a missing key gets here, so the message always names the ID key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
