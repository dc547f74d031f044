/*
 * Inflates layout_label4 and holds its RoundTextView named label beside the LinearLayout root.
 * Callers use inflate, which forwards to bind, or call bind directly on a view already inflated
 * from this layout. A lookup failure throws a NullPointerException instead of producing a
 * half-filled binding.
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

public final class LayoutLabel4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView label;

  private LayoutLabel4Binding(@NonNull LinearLayout rootView, @NonNull RoundTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabel4Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the root as the returned view; a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_label4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabel4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID to the exception below.
    int id;
    missingId: {
      id = R.id.label;
      RoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root view of any type other than LinearLayout fails this cast with ClassCastException.
      return new LayoutLabel4Binding((LinearLayout) rootView, label);
    }
    // Only the label lookup can lead here, so id always equals R.id.label at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
