/*
 * Binds the dialog_bottom_select_label layout to typed references to its LinearLayout root, a
 * RoundLinearLayout content panel, a dismiss text and a RecyclerView. Both inflate overloads
 * inflate the layout and pass it to bind. bind requires all three children before building the
 * immutable holder.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogBottomSelectLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located as a descendant of the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomSelectLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout dialogContent, @NonNull TextView dismiss,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params. Attaching waits for the next line and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search in the order dialogContent, dismiss, recyclerView, so a
    // break leaves it on the first absent view.
    missingId: {
      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The resource entry is recycler_view, while the field is named recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomSelectLabelBinding((LinearLayout) rootView, dialogContent, dismiss,
          recyclerView);
    }
    // For example, a missing dismiss with dialogContent present yields a message ending in
    // id/dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
