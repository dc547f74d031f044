/*
 * Binds the layout_cei layout to its FrameLayout root, the only view it references. inflate builds
 * the root detached, adds it to the parent when attachToParent is true, and passes it to bind,
 * which checks for null and casts.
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

public final class LayoutCeiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCeiBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.layout_cei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCeiBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would not fail, so this check is what keeps a binding from
    // holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new LayoutCeiBinding((FrameLayout) rootView);
  }
}
