/*
 * Wraps the nav_filter view tree: a LinearLayout root, also exposed as nav1Titlebar, with an
 * ImageView nav1Back and a TextView nav1Title. inflate builds the tree and hands the root to bind.
 * bind looks up both children and throws an exception naming the first one that is absent.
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

public final class NavFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final TextView nav1Title;

  /**
   * This is the same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout nav1Titlebar;

  private NavFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull TextView nav1Title, @NonNull LinearLayout nav1Titlebar) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1Title = nav1Title;
    this.nav1Titlebar = nav1Titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true the root is added below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.nav_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFilterBinding bind(@NonNull View rootView) {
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

      // The titlebar is the root cast to LinearLayout, with no lookup, so id keeps R.id.nav1Title.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      return new NavFilterBinding((LinearLayout) rootView, nav1Back, nav1Title, nav1Titlebar);
    }
    // Example: if nav1Back is found but nav1Title is not, id is R.id.nav1Title, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
