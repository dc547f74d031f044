/*
 * Wraps the layout_tablayout_img_tab view tree in an object with typed fields for its icon
 * ImageView and its RoundRelativeLayout icon container. Either inflate overload builds the tree
 * and passes its root to bind. bind finds both children by id and calls the private constructor,
 * and getRoot returns the RelativeLayout root.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutTablayoutImgTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundRelativeLayout iconContainer;

  private LayoutTablayoutImgTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RoundRelativeLayout iconContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutImgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutImgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters. When
    // attachToParent is true the root is added below, and a null parent then throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_tablayout_img_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutImgTabBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RoundRelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      return new LayoutTablayoutImgTabBinding((RelativeLayout) rootView, icon, iconContainer);
    }
    // This line is reached only through a break. For example, if icon is found but icon_container
    // is not, id still holds R.id.icon_container, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
