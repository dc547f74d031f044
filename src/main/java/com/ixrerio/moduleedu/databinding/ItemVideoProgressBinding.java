/*
 * Binds the item_video_progress layout, a RelativeLayout holding a name TextView and a
 * ProgressBar. inflate creates the layout and passes its root to bind, which finds both children
 * by id and throws if either one is missing. As a result, both public fields are non-null on any
 * instance that is returned.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduleedu.R;

public final class ItemVideoProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  private ItemVideoProgressBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.name = name;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is forced so the returned root is this layout and not the parent;
    // attaching happens only on the next line, and fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    // name is checked before progressBar; when both are missing, id still points at name after the
    // break, so the message reports name only.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemVideoProgressBinding((RelativeLayout) rootView, name, progressBar);
    }
    // The id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
