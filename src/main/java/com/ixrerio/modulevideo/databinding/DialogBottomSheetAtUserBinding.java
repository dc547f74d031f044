/*
 * View binding for dialog_bottom_sheet_at_user: an EasyLinearLayout root holding one required
 * RecyclerView. inflate creates the tree detached, adds it to parent when asked, and always
 * finishes in bind, which throws when the list view is absent.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogBottomSheetAtUserBinding implements ViewBinding {
  @NonNull
  private final EasyLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomSheetAtUserBinding(@NonNull EasyLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EasyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the new root, not parent, reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAtUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The search covers only the root's descendants.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an EasyLinearLayout.
      return new DialogBottomSheetAtUserBinding((EasyLinearLayout) rootView, recyclerView);
    }
    // Reached only when recyclerView is missing, so the message always names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
