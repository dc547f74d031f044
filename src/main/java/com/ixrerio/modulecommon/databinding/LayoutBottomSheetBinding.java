/*
 * Binds the layout_bottom_sheet layout, a RoundLinearLayout root holding a RecyclerView. inflate
 * builds the tree detached, adds it to the parent when asked, and passes the root to bind. bind
 * casts the root and finds the recycler view by id. The root is held twice, as rootView and as
 * bottomSheetContainer, and both are the same object.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Same object as getRoot(). It comes from casting the root, not from a lookup.
   */
  @NonNull
  public final RoundLinearLayout bottomSheetContainer;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  private LayoutBottomSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout bottomSheetContainer,
      @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; the recycler view is the only required child.
    RoundLinearLayout bottomSheetContainer = (RoundLinearLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // before the recycler view is searched.
    int id;
    missingId: {
      id = R.id.bottomSheetRecyclerView;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((RoundLinearLayout) rootView, bottomSheetContainer,
          bottomSheetRecyclerView);
    }
    // Only the R.id.bottomSheetRecyclerView lookup can break out, so this message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
