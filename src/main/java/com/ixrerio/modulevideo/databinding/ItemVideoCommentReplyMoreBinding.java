/*
 * Binds the item_video_comment_reply_more layout, whose LinearLayout root holds two LinearLayout
 * sections, expand and shrink, plus the expandLabel text. Either inflate overload builds the view
 * and delegates to bind. bind requires all three children and throws with the first missing ID's
 * resource name if any is absent. Callers use the returned fields to reach those views directly.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulevideo.R;

/**
 * The object is built only after expand, expandLabel and shrink are all found, so each public
 * field can be used without a null check.
 */
public final class ItemVideoCommentReplyMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expand;

  @NonNull
  public final TextView expandLabel;

  @NonNull
  public final LinearLayout shrink;

  private ItemVideoCommentReplyMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expand, @NonNull TextView expandLabel, @NonNull LinearLayout shrink) {
    this.rootView = rootView;
    this.expand = expand;
    this.expandLabel = expandLabel;
    this.shrink = shrink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params, for callers that add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached directly, so root is always the item's own LinearLayout, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_video_comment_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentReplyMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order expand, expandLabel, shrink. If both expand and expandLabel are
    // missing, the error reports expand, because that is the first failure.
    missingId: {
      id = R.id.expand;
      LinearLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expandLabel;
      TextView expandLabel = ViewBindings.findChildViewById(rootView, id);
      if (expandLabel == null) {
        break missingId;
      }

      id = R.id.shrink;
      LinearLayout shrink = ViewBindings.findChildViewById(rootView, id);
      if (shrink == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemVideoCommentReplyMoreBinding((LinearLayout) rootView, expand, expandLabel,
          shrink);
    }
    // Turns the recorded ID into its resource name so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
