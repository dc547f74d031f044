/*
 * Wraps the nav_dr_service view tree: a LinearLayout root, also exposed as nav1Titlebar, with
 * children nav1Back, nav1Save, nav1SaveIcon and nav1Title. inflate builds the tree and hands the
 * root to bind. bind finds the four children in that order, then builds the object or throws
 * naming the first one that is absent.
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

public final class NavDrServiceBinding implements ViewBinding {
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
   * This refers to the same object as rootView and is set from the root in bind.
   */
  @NonNull
  public final LinearLayout nav1Titlebar;

  private NavDrServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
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
  public static NavDrServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only shapes the layout parameters.
    // attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.nav_dr_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrServiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each search. Leaving this block by a break therefore means id is the view
    // that was not found, and no later views were searched.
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

      // The titlebar is the root itself, cast with no lookup, so it cannot cause the missing-view
      // exception.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      return new NavDrServiceBinding((LinearLayout) rootView, nav1Back, nav1Save, nav1SaveIcon,
          nav1Title, nav1Titlebar);
    }
    // Example: if nav1Save is absent, id is R.id.nav1Save, and nav1SaveIcon and nav1Title were
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
