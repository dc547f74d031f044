/*
 * Binds the layout_bottom_sheet_header layout, whose only referenced view is its EasyLinearLayout
 * root. inflate creates the root, adds it to the parent when asked, and wraps it through bind. No
 * child lookups take place, so the binding only gives typed access to the root.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final EasyLinearLayout rootView;

  private LayoutBottomSheetHeaderBinding(@NonNull EasyLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would be stored as the root
    // instead of failing here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the root is not an EasyLinearLayout.
    return new LayoutBottomSheetHeaderBinding((EasyLinearLayout) rootView);
  }
}
