/*
 * Holds references to the views of the dialog_video_article_more_set layout: a RoundLinearLayout
 * root, the allowDownload and save2Album images, a countLabel and a dismiss image. Either inflate
 * overload ends in bind. bind looks up each child by id and throws a NullPointerException that
 * names the first id it cannot find. The root is stored twice, as rootView and as dialogContent.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogVideoArticleMoreSetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView allowDownload;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView save2Album;

  /**
   * Four of the arguments are ImageViews or same-typed layouts, so bind must pass them in exactly
   * this order; a swap between same-typed arguments compiles without error.
   */
  private DialogVideoArticleMoreSetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView allowDownload, @NonNull TextView countLabel,
      @NonNull RoundLinearLayout dialogContent, @NonNull ImageView dismiss,
      @NonNull ImageView save2Album) {
    this.rootView = rootView;
    this.allowDownload = allowDownload;
    this.countLabel = countLabel;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.save2Album = save2Album;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoArticleMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoArticleMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root. It is added to
    // the parent only below, when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_article_more_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks allowDownload, countLabel, dismiss and save2Album in that order. With both countLabel
   * and save2Album missing, for example, the exception names countLabel.
   */
  @NonNull
  public static DialogVideoArticleMoreSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allowDownload;
      ImageView allowDownload = ViewBindings.findChildViewById(rootView, id);
      if (allowDownload == null) {
        break missingId;
      }

      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // The root itself serves as dialogContent. This cast throws ClassCastException if the layout
      // root is not a RoundLinearLayout.
      RoundLinearLayout dialogContent = (RoundLinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.save2Album;
      ImageView save2Album = ViewBindings.findChildViewById(rootView, id);
      if (save2Album == null) {
        break missingId;
      }

      return new DialogVideoArticleMoreSetBinding((RoundLinearLayout) rootView, allowDownload,
          countLabel, dialogContent, dismiss, save2Album);
    }
    // Reached only by a break from the block above, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
