/*
 * Binds the layout_empty_data_edit1 layout. It has the same empty_container, empty_img and hint
 * views as the plain empty-data binding, plus a RoundTextView under the id btn. inflate inflates
 * the layout and passes the root to bind. bind checks btn first, then the other three, and either
 * returns a binding holding all four or throws naming the first id it could not find.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class LayoutEmptyDataEdit1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView hint;

  private LayoutEmptyDataEdit1Binding(@NonNull LinearLayout rootView, @NonNull RoundTextView btn,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImg, @NonNull TextView hint) {
    this.rootView = rootView;
    this.btn = btn;
    this.emptyContainer = emptyContainer;
    this.emptyImg = emptyImg;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataEdit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataEdit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the returned view is always the layout
    // root, which is what bind needs. Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.layout_empty_data_edit1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataEdit1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // btn is searched first, so if btn and hint are both absent the message names btn.
      id = R.id.btn;
      RoundTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups passed; any other root type
      // fails here with ClassCastException.
      return new LayoutEmptyDataEdit1Binding((LinearLayout) rootView, btn, emptyContainer, emptyImg,
          hint);
    }
    // getResourceName gives the full resource name of the id left by the last break, and that name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
