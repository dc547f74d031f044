/*
 * Binds the item_videos_list layout to its cover image, the EasyFrameLayout that contains it, the
 * loveCount and videoDuration texts, and the root RelativeLayout. inflate creates the layout and
 * hands its root to bind. bind resolves the four child IDs in order and throws on the first one
 * that is missing. It also exposes the root itself through a second field.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyFrameLayout;
import com.ixrerio.modulevideo.R;

/**
 * The public root field and getRoot() return the same RelativeLayout, because bind fills both from
 * rootView.
 */
public final class ItemVideosListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final EasyFrameLayout coverContainer;

  @NonNull
  public final TextView loveCount;

  /**
   * Set by casting the bound view itself rather than searching by ID, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView videoDuration;

  private ItemVideosListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull EasyFrameLayout coverContainer, @NonNull TextView loveCount,
      @NonNull RelativeLayout root, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.loveCount = loveCount;
    this.root = root;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A local named root is inflated here and passed to bind, where it becomes both rootView and
    // the root field.
    View root = inflater.inflate(R.layout.item_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break leaves the ID of the first absent view for
    // the message below.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverContainer;
      EasyFrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.loveCount;
      TextView loveCount = ViewBindings.findChildViewById(rootView, id);
      if (loveCount == null) {
        break missingId;
      }

      // No lookup is done and id is not changed here. The root view stands in for the element with
      // this ID, so a failure after this point still reports videoDuration.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The same cast appears twice: once for rootView and once through root. A root that is not a
      // RelativeLayout fails at the earlier cast on the line that sets root.
      return new ItemVideosListBinding((RelativeLayout) rootView, cover, coverContainer, loveCount,
          root, videoDuration);
    }
    // Builds the error text from the resource name of whichever of cover, coverContainer,
    // loveCount or videoDuration was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
