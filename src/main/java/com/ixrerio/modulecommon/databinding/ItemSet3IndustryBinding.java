/*
 * Binds the item_set_3_industry layout, holding an arrow and a checkbox ImageView, an expend
 * FrameLayout, a label TextView and the LinearLayout root. The inflate overloads build the view
 * tree and pass it to bind. bind requires all four children and throws, naming the first id
 * missing. Each lookup's declared type must match the real view class, or the assignment fails
 * with ClassCastException.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class ItemSet3IndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout expend;

  @NonNull
  public final TextView label;

  /**
   * Only bind constructs instances, so every field is non-null once a binding exists.
   */
  private ItemSet3IndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView checkbox, @NonNull FrameLayout expend, @NonNull TextView label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.expend = expend;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSet3IndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSet3IndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching. attachToParent
    // true then attaches through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_3_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSet3IndustryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run arrow, checkbox, expend, label. A break carries the id of the first null;
    // for example, a layout lacking both checkbox and label reports checkbox.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.expend;
      // The result must be a FrameLayout; any other view class with the expend id throws
      // ClassCastException instead of breaking out.
      FrameLayout expend = ViewBindings.findChildViewById(rootView, id);
      if (expend == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found. A different root
      // type fails at this point.
      return new ItemSet3IndustryBinding((LinearLayout) rootView, arrow, checkbox, expend, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
