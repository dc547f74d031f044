/*
 * Wraps the nav_edit_black view tree with the same fields as the nav_dr_service binding: a
 * LinearLayout root, also exposed as nav1Titlebar, plus nav1Back, nav1Save, nav1SaveIcon and
 * nav1Title. inflate passes the inflated root to bind. bind resolves the children in that order
 * and throws on the first one that is missing.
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

public final class NavEditBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final TextView nav1Save;

  @NonNull
  public final ImageView nav1SaveIcon;

  @NonNull
  public final TextView nav1Title;

  /**
   * This holds the root object itself, not a separate child view.
   */
  @NonNull
  public final LinearLayout nav1Titlebar;

  private NavEditBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull TextView nav1Save, @NonNull ImageView nav1SaveIcon, @NonNull TextView nav1Title,
      @NonNull LinearLayout nav1Titlebar) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1Save = nav1Save;
    this.nav1SaveIcon = nav1SaveIcon;
    this.nav1Title = nav1Title;
    this.nav1Titlebar = nav1Titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavEditBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavEditBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. If attachToParent is true, addView below runs
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.nav_edit_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavEditBlackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup writes its id first. A break out of this block leaves id naming the missing
    // view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      id = R.id.nav1Save;
      TextView nav1Save = ViewBindings.findChildViewById(rootView, id);
      if (nav1Save == null) {
        break missingId;
      }

      id = R.id.nav1SaveIcon;
      ImageView nav1SaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (nav1SaveIcon == null) {
        break missingId;
      }

      id = R.id.nav1Title;
      TextView nav1Title = ViewBindings.findChildViewById(rootView, id);
      if (nav1Title == null) {
        break missingId;
      }

      // The titlebar comes from a cast of the root rather than a search, so id is not changed and
      // this step cannot break out. A non-LinearLayout root would throw a ClassCastException
      // instead.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      return new NavEditBlackBinding((LinearLayout) rootView, nav1Back, nav1Save, nav1SaveIcon,
          nav1Title, nav1Titlebar);
    }
    // Example: if nav1Back, nav1Save and nav1SaveIcon exist but nav1Title does not, id is
    // R.id.nav1Title when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
