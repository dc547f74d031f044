/*
 * Binds the item_train_voucher_list1 layout: a LinearLayout root with an ImageView check, a
 * RelativeLayout left and two TextViews, name and value. Callers get an instance from inflate or
 * bind. bind looks the four children up by id in that order and throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduletrain.R;

public final class ItemTrainVoucherList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * left is a RelativeLayout, so callers get a container here rather than a text view.
   */
  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * name and value are both TextViews, so swapping them in the call from bind would compile. The
   * order must match.
   */
  private ItemTrainVoucherList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull RelativeLayout left, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.check = check;
    this.left = left;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainVoucherList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainVoucherList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView below runs on it when attachToParent is
    // true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_voucher_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainVoucherList1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if only value is missing, the first three lookups succeed and the message
      // names the id value.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.left;
      RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Built only once all four views are non-null. The cast needs the layout root to be a
      // LinearLayout.
      return new ItemTrainVoucherList1Binding((LinearLayout) rootView, check, left, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
