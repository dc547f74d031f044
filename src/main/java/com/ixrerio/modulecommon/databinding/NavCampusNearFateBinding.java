/*
 * Wraps the nav_campus_near_fate view tree: a LinearLayout root, exposed both through getRoot and
 * as nav1Titlebar, holding nav1Back, nav1Title, toFilter and toFilterLabel. inflate builds the
 * tree and hands the root to bind. bind finds the four children in that order and throws an
 * exception naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class NavCampusNearFateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final TextView nav1Title;

  /**
   * This is the same LinearLayout as rootView. bind never searches for it.
   */
  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final LinearLayout toFilter;

  @NonNull
  public final TextView toFilterLabel;

  private NavCampusNearFateBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull TextView nav1Title, @NonNull LinearLayout nav1Titlebar,
      @NonNull LinearLayout toFilter, @NonNull TextView toFilterLabel) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1Title = nav1Title;
    this.nav1Titlebar = nav1Titlebar;
    this.toFilter = toFilter;
    this.toFilterLabel = toFilterLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavCampusNearFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavCampusNearFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters here. Attaching happens through addView below and fails
    // with a null parent.
    View root = inflater.inflate(R.layout.nav_campus_near_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavCampusNearFateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      id = R.id.nav1Title;
      TextView nav1Title = ViewBindings.findChildViewById(rootView, id);
      if (nav1Title == null) {
        break missingId;
      }

      // The titlebar is taken from the root by a cast, with no lookup and no change to id. A root
      // that is not a LinearLayout throws a ClassCastException here, after nav1Back and nav1Title
      // were found.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      id = R.id.toFilter;
      LinearLayout toFilter = ViewBindings.findChildViewById(rootView, id);
      if (toFilter == null) {
        break missingId;
      }

      id = R.id.toFilterLabel;
      TextView toFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (toFilterLabel == null) {
        break missingId;
      }

      return new NavCampusNearFateBinding((LinearLayout) rootView, nav1Back, nav1Title,
          nav1Titlebar, toFilter, toFilterLabel);
    }
    // Example: if nav1Back and nav1Title exist but toFilter does not, id is R.id.toFilter here and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
