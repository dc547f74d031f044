/*
 * Wraps the nav_tablayout layout: a LinearLayout title bar holding a back image, a save icon and a
 * Material TabLayout. The static inflate methods build the view tree and hand it to bind. bind
 * resolves nav1Back, nav1SaveIcon and nav1tabLayout by id and wraps them together with the root.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.R;

/**
 * A view containing a TabLayout
 */
public final class NavTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final ImageView nav1SaveIcon;

  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final TabLayout nav1tabLayout;

  private NavTablayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull ImageView nav1SaveIcon, @NonNull LinearLayout nav1Titlebar,
      @NonNull TabLayout nav1tabLayout) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1SaveIcon = nav1SaveIcon;
    this.nav1Titlebar = nav1Titlebar;
    this.nav1tabLayout = nav1tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. The root is still inflated detached, so the parent only lends its layout params.
   */
  @NonNull
  public static NavTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      id = R.id.nav1SaveIcon;
      ImageView nav1SaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (nav1SaveIcon == null) {
        break missingId;
      }

      // nav1Titlebar and getRoot return the same LinearLayout instance.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      // This is the last required lookup; reaching the return means all three children were found.
      id = R.id.nav1tabLayout;
      TabLayout nav1tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (nav1tabLayout == null) {
        break missingId;
      }

      return new NavTablayoutBinding((LinearLayout) rootView, nav1Back, nav1SaveIcon,
          nav1Titlebar, nav1tabLayout);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // nav1tabLayout fails with "Missing required view with ID: <package>:id/nav1tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
