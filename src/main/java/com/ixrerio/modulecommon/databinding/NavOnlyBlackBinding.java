/*
 * Holds typed references to the views of the nav_only_black layout, a LinearLayout title bar with
 * a back image, a save text, a save icon and a title. Both inflate overloads lead into bind. bind
 * looks up each required child by id in a fixed order and builds the immutable binding. If a child
 * is absent, the lookup stops and bind throws a NullPointerException that names that id.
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

public final class NavOnlyBlackBinding implements ViewBinding {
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
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout nav1Titlebar;

  private NavOnlyBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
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
  public static NavOnlyBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavOnlyBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // The addView below then attaches the root, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.nav_only_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavOnlyBlackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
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

      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      return new NavOnlyBlackBinding((LinearLayout) rootView, nav1Back, nav1Save, nav1SaveIcon,
          nav1Title, nav1Titlebar);
    }
    // getResourceName returns the package:type/entry form, so a layout without nav1Title gives a
    // message ending in ":id/nav1Title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
