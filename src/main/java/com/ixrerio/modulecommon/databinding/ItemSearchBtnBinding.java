/*
 * Wraps the item_search_btn layout: an ImageView del, a RoundTextView key from the flyco roundview
 * library, and a LinearLayout root that is also exposed as toSearch. inflate creates the views and
 * passes the root to bind. bind requires both children and throws, naming the first one that is
 * absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class ItemSearchBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundTextView key;

  @NonNull
  public final LinearLayout toSearch;

  /**
   * Private; bind is the only way to obtain an instance, after del and key have been found.
   */
  private ItemSearchBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull RoundTextView key, @NonNull LinearLayout toSearch) {
    this.rootView = rootView;
    this.del = del;
    this.key = key;
    this.toSearch = toSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment is a separate addView that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // del is checked before key. If both are missing, the exception names del.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.key;
      // The result is typed as RoundTextView, so a view with this id of another type throws
      // ClassCastException rather than returning null.
      RoundTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // toSearch is the root cast to LinearLayout, so it is the same object getRoot() returns.
      LinearLayout toSearch = (LinearLayout) rootView;

      return new ItemSearchBtnBinding((LinearLayout) rootView, del, key, toSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
