/*
 * Gives typed access to a voucher-list dialog layout with a LinearLayout root, holding a rounded
 * container, a dismiss icon and a RecyclerView. bind looks up the three children in that order and
 * builds the binding only if all are found; otherwise it throws with the missing id's resource
 * name. Both inflate overloads pass bind the unattached layout root.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.moduletrain.R;

public final class DialogTrainVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogTrainVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull ImageView dismiss,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root. When attachToParent is true, the root is added
    // with addView, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_train_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainVoucherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The field recyclerView is found by the layout id recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and kept as the value that getRoot returns.
      return new DialogTrainVoucherListBinding((LinearLayout) rootView, container, dismiss,
          recyclerView);
    }
    // If the recycler view is missing, id is R.id.recycler_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
