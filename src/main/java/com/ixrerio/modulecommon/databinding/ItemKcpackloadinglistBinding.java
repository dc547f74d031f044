/*
 * Binds the item_kcpackloadinglist layout, a RelativeLayout root holding a RoundTextView and a
 * TextView, to typed final fields. Both inflate overloads end in bind, which finds the two
 * children by id, download first and then name. bind either builds the binding or throws, naming
 * the first id it did not find.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class ItemKcpackloadinglistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView download;

  @NonNull
  public final TextView name;

  private ItemKcpackloadinglistBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView download, @NonNull TextView name) {
    this.rootView = rootView;
    this.download = download;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKcpackloadinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKcpackloadinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind gets the layout root. Attaching, when requested, is
    // done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kcpackloadinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKcpackloadinglistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Example: a root lacking download breaks with id equal to R.id.download, and name is never
    // searched. A root that has both views must also be a RelativeLayout, or the cast below throws
    // ClassCastException.
    missingId: {
      id = R.id.download;
      RoundTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemKcpackloadinglistBinding((RelativeLayout) rootView, download, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
