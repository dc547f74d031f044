/*
 * Binds the layout_recycler_view_item layout, whose FrameLayout root holds a title and description
 * text, a play image, a seek bar and an inner FrameLayout. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the five children in order and builds the binding only
 * if all of them are present; otherwise it throws with the name of the first missing id. The
 * fields are final, so a binding stays tied to the one view tree it was made from.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Found by id below the root, so it is a separate FrameLayout from rootView even though both
   * have the same type.
   */
  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvVideoTitle;

  private LayoutRecyclerViewItemBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull FrameLayout fmRoot, @NonNull ImageView ivPlay, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.fmRoot = fmRoot;
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams from that parent; when
    // attachToParent is true, addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fm_root;
      // ViewBindings.findChildViewById does not match rootView itself, so fm_root must sit on a
      // descendant for this lookup to succeed.
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is another class throws
      // ClassCastException here.
      return new LayoutRecyclerViewItemBinding((FrameLayout) rootView, desc, fmRoot, ivPlay,
          seekbar, tvVideoTitle);
    }
    // id still holds the failed lookup, so the message names that view's resource; for example, a
    // missing seekbar gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
