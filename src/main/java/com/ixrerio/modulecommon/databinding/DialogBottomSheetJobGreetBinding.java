/*
 * Binds the dialog_bottom_sheet_job_greet layout to typed references to its LinearLayout root, two
 * images (cancel and toEdit), the dismiss and jobCounts texts, a RecyclerView and a RoundTextView.
 * The inflate overloads inflate the layout, attach it on request and call bind. bind resolves all
 * six children in a fixed order and throws on the first missing one. The returned holder keeps
 * final references, so it always refers to the tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class DialogBottomSheetJobGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView jobCounts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toEdit;

  /**
   * A separate view from toEdit, bound to its own ID R.id.toEdit1 and typed as a RoundTextView
   * instead of an ImageView.
   */
  @NonNull
  public final RoundTextView toEdit1;

  private DialogBottomSheetJobGreetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView dismiss, @NonNull TextView jobCounts,
      @NonNull RecyclerView recyclerView, @NonNull ImageView toEdit,
      @NonNull RoundTextView toEdit1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.jobCounts = jobCounts;
    this.recyclerView = recyclerView;
    this.toEdit = toEdit;
    this.toEdit1 = toEdit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetJobGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetJobGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The following addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_job_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetJobGreetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, dismiss, jobCounts, recyclerView, toEdit, toEdit1. Each one
    // first stores its ID in id, so a break reports the earliest absent view.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.jobCounts;
      TextView jobCounts = ViewBindings.findChildViewById(rootView, id);
      if (jobCounts == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toEdit;
      ImageView toEdit = ViewBindings.findChildViewById(rootView, id);
      if (toEdit == null) {
        break missingId;
      }

      // A view under this ID of a type other than RoundTextView causes ClassCastException at this
      // assignment instead of a missing-ID error.
      id = R.id.toEdit1;
      RoundTextView toEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (toEdit1 == null) {
        break missingId;
      }

      // Reached only when all six views are found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogBottomSheetJobGreetBinding((LinearLayout) rootView, cancel, dismiss,
          jobCounts, recyclerView, toEdit, toEdit1);
    }
    // For example, if every view up to recyclerView exists but toEdit does not, id holds
    // R.id.toEdit and the message ends in id/toEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
