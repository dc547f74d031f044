/*
 * Exposes the views of the nav_tablayout_nearjob layout. It is a LinearLayout title bar with a
 * back image, a Material TabLayout, and a filter area made of a LinearLayout with a text label and
 * an icon. Both inflate methods end in bind, which checks filter, filterIcon, filterSwitch,
 * nav1Back and nav1tabLayout in that order and reuses the root as nav1Titlebar. The binding is
 * built only when all five lookups succeed; otherwise a NullPointerException names the first
 * absent id.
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

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.R;

/**
 * A view containing a TabLayout
 */
public final class NavTablayoutNearjobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView filterIcon;

  /**
   * Typed as LinearLayout, so the layout must declare filterSwitch as a LinearLayout or a
   * subclass; otherwise the lookup's generic cast fails.
   */
  @NonNull
  public final LinearLayout filterSwitch;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final TabLayout nav1tabLayout;

  private NavTablayoutNearjobBinding(@NonNull LinearLayout rootView, @NonNull TextView filter,
      @NonNull ImageView filterIcon, @NonNull LinearLayout filterSwitch,
      @NonNull ImageView nav1Back, @NonNull LinearLayout nav1Titlebar,
      @NonNull TabLayout nav1tabLayout) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterSwitch = filterSwitch;
    this.nav1Back = nav1Back;
    this.nav1Titlebar = nav1Titlebar;
    this.nav1tabLayout = nav1tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTablayoutNearjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Even though the inflater never attaches
   * the root, it uses parent to build the root's layout params.
   */
  @NonNull
  public static NavTablayoutNearjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_tablayout_nearjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTablayoutNearjobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterSwitch;
      // id is updated before each lookup. For example, an absent filterSwitch leaves id equal to
      // R.id.filterSwitch when the block is left.
      LinearLayout filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      // There is no lookup and no id change here; the root is cast directly.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      id = R.id.nav1tabLayout;
      TabLayout nav1tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (nav1tabLayout == null) {
        break missingId;
      }

      return new NavTablayoutNearjobBinding((LinearLayout) rootView, filter, filterIcon,
          filterSwitch, nav1Back, nav1Titlebar, nav1tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
