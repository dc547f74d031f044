/*
 * Binds the item_select_city_area layout, holding a checkbox ImageView, two divider views, a name
 * TextView and the LinearLayout root. inflate builds the views and calls bind. bind checks the
 * four ids in a fixed order and builds the binding only if all exist. The dividers are typed as
 * plain View, so any view class carrying those ids satisfies the lookup.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.ixrerio.modulecommon.R;

public final class ItemSelectCityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView name;

  /**
   * Private constructor; bind supplies all four children only after each lookup has returned
   * non-null.
   */
  private ItemSelectCityAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull View divider, @NonNull View divider1, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.divider1 = divider1;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the layout params fit the parent. The
    // addView below then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is checkbox, divider, divider1, name. The first null breaks out with that id, so
    // if both dividers are missing, divider is the one reported.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so no cast can fail here; only the absence of the id breaks out.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSelectCityAreaBinding((LinearLayout) rootView, checkbox, divider, divider1,
          name);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
