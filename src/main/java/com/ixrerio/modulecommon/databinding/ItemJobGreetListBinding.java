/*
 * Binds the item_job_greet_list layout, a LinearLayout root with an isDefault RoundTextView and a
 * label TextView. inflate creates the view and passes it to bind, which finds both ids in order
 * and either returns the binding or throws for the first one absent.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class ItemJobGreetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundTextView here, so the layout must use that type for this id.
   */
  @NonNull
  public final RoundTextView isDefault;

  @NonNull
  public final TextView label;

  private ItemJobGreetListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView isDefault, @NonNull TextView label) {
    this.rootView = rootView;
    this.isDefault = isDefault;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobGreetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobGreetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_job_greet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobGreetListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a failed lookup reports that id.
    int id;
    missingId: {
      id = R.id.isDefault;
      RoundTextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only reached when both views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemJobGreetListBinding((LinearLayout) rootView, isDefault, label);
    }
    // If isDefault is missing, the message ends with ":id/isDefault" and label is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
