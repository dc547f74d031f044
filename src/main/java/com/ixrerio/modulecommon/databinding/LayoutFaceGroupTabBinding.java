/*
 * View binding for layout_face_group_tab: a RelativeLayout root with a single ImageView named
 * icon. inflate inflates without attaching, optionally adds the root to the parent, and then
 * binds. With only one child to check, bind needs no labeled block: it throws at once if icon is
 * absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutFaceGroupTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  private LayoutFaceGroupTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout parameters go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_face_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceGroupTabBinding bind(@NonNull View rootView) {
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      // The error names the id in full resource form, for example package:id/icon.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new LayoutFaceGroupTabBinding((RelativeLayout) rootView, icon);
  }
}
