/*
 * Wraps the dialog_container layout, whose only bound view is its FrameLayout root, so the holder
 * exposes nothing beyond getRoot. Inflation follows the same parent and attach steps as the other
 * bindings, but bind does no child lookups.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.modulecommon.R;

public final class DialogContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContainerBinding bind(@NonNull View rootView) {
    // A null root passes the cast below without error and would be stored, breaking getRoot's
    // non-null contract. This check rejects it first, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogContainerBinding((FrameLayout) rootView);
  }
}
