/*
 * Wraps the layout_tomatch view tree, a LinearLayout root holding two FrameLayouts, toLoveBall and
 * toMatch. inflate builds the tree and hands the root to bind. bind fetches both children in that
 * order and throws an exception naming the first one that is absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutTomatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toLoveBall;

  @NonNull
  public final FrameLayout toMatch;

  private LayoutTomatchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout toLoveBall,
      @NonNull FrameLayout toMatch) {
    this.rootView = rootView;
    this.toLoveBall = toLoveBall;
    this.toMatch = toMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTomatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTomatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tomatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTomatchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.toLoveBall;
      FrameLayout toLoveBall = ViewBindings.findChildViewById(rootView, id);
      if (toLoveBall == null) {
        break missingId;
      }

      id = R.id.toMatch;
      FrameLayout toMatch = ViewBindings.findChildViewById(rootView, id);
      if (toMatch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type raises a
      // ClassCastException here, after both children were already found.
      return new LayoutTomatchBinding((LinearLayout) rootView, toLoveBall, toMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
