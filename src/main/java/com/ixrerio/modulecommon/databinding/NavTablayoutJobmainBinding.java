/*
 * Binds the nav_tablayout_jobmain layout, a LinearLayout title bar with an add image, a back
 * image, a Material TabLayout and a search image. inflate builds the tree and delegates to bind.
 * bind looks up the four children by id in the order addIntention, nav1Back, nav1tabLayout,
 * toSearch, and takes the root as nav1Titlebar. It then either returns the filled binding or
 * throws for the first child it cannot find.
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
public final class NavTablayoutJobmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field, this is final and set only in the private constructor, so a
   * binding keeps pointing at the views it was built with.
   */
  @NonNull
  public final ImageView addIntention;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final TabLayout nav1tabLayout;

  @NonNull
  public final ImageView toSearch;

  private NavTablayoutJobmainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIntention, @NonNull ImageView nav1Back,
      @NonNull LinearLayout nav1Titlebar, @NonNull TabLayout nav1tabLayout,
      @NonNull ImageView toSearch) {
    this.rootView = rootView;
    this.addIntention = addIntention;
    this.nav1Back = nav1Back;
    this.nav1Titlebar = nav1Titlebar;
    this.nav1tabLayout = nav1tabLayout;
    this.toSearch = toSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there are no parent params and nothing is
   * attached.
   */
  @NonNull
  public static NavTablayoutJobmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTablayoutJobmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_tablayout_jobmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTablayoutJobmainBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the error
    // path below. A full pass returns from inside the block.
    missingId: {
      id = R.id.addIntention;
      ImageView addIntention = ViewBindings.findChildViewById(rootView, id);
      if (addIntention == null) {
        break missingId;
      }

      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      id = R.id.nav1tabLayout;
      TabLayout nav1tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (nav1tabLayout == null) {
        break missingId;
      }

      id = R.id.toSearch;
      ImageView toSearch = ViewBindings.findChildViewById(rootView, id);
      if (toSearch == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as nav1Titlebar.
      return new NavTablayoutJobmainBinding((LinearLayout) rootView, addIntention, nav1Back,
          nav1Titlebar, nav1tabLayout, toSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
