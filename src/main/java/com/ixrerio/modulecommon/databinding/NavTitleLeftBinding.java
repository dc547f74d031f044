/*
 * Provides typed, final references to the nav_title_left layout. It is a LinearLayout title bar
 * with a back image, a title text, and save controls in both text and icon form. Views come from
 * the root in one pass in bind: nav1Back, nav1Save, nav1SaveIcon and nav1Title are found by id,
 * and nav1Titlebar is the root itself. The binding is constructed only when all four are present,
 * and inflating and binding an existing view share this path.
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

public final class NavTitleLeftBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout nav1Titlebar;

  private NavTitleLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull TextView nav1Save, @NonNull ImageView nav1SaveIcon, @NonNull TextView nav1Title,
      @NonNull LinearLayout nav1Titlebar) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1Save = nav1Save;
    this.nav1SaveIcon = nav1SaveIcon;
    this.nav1Title = nav1Title;
    this.nav1Titlebar = nav1Titlebar;
  }

  /**
   * Returns the root typed as LinearLayout instead of View; it is the same object as nav1Titlebar.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being added
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTitleLeftBinding bind(@NonNull View rootView) {
    int id;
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

      // Resolved after the four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      return new NavTitleLeftBinding((LinearLayout) rootView, nav1Back, nav1Save, nav1SaveIcon,
          nav1Title, nav1Titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
