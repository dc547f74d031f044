/*
 * Binds the dialog_bottom_sheet layout to typed references to a dismiss text, a RecyclerView and
 * its LinearLayout root, which also serves as jobContainer. The inflate overloads inflate and
 * optionally attach the layout, then call bind. bind looks up the two children and builds the
 * holder.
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

import com.ixrerio.modulecommon.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismiss;

  /**
   * The same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout jobContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
      @NonNull LinearLayout jobContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.jobContainer = jobContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The params come from parent but the view stays detached. The later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The cast comes after the dismiss lookup. A missing dismiss is therefore reported before a
      // wrongly typed root can throw ClassCastException.
      LinearLayout jobContainer = (LinearLayout) rootView;

      // This entry is named recyclerView in camel case.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogBottomSheetBinding((LinearLayout) rootView, dismiss, jobContainer,
          recyclerView);
    }
    // For example, a layout without the list gives a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
