/*
 * Holds references to the views of the dialog_video_comment_list layout. Unlike the other dialog
 * bindings in this package, its root is a FrameLayout, and dialogContent is a separate
 * RoundLinearLayout found by id inside it. The other fields are the atListShow and emojiShow
 * images, countLabel, dismiss, a gotoComment container, a TextView input and a RecyclerView. The
 * inflate overloads inflate the layout and hand it to bind. bind requires all eight children to be
 * present and reports the first missing id by name.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogVideoCommentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView atListShow;

  @NonNull
  public final TextView countLabel;

  /**
   * A descendant of the FrameLayout root, not the root itself, so changes made through this field
   * leave the root untouched.
   */
  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView emojiShow;

  @NonNull
  public final RoundLinearLayout gotoComment;

  /**
   * Typed as TextView here, so only TextView members are available through this field even if the
   * layout puts a subclass at this id.
   */
  @NonNull
  public final TextView input;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller. atListShow, dismiss and emojiShow are all ImageViews, and
   * dialogContent and gotoComment are both RoundLinearLayouts, so the argument order must match
   * these parameters exactly.
   */
  private DialogVideoCommentListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView atListShow, @NonNull TextView countLabel,
      @NonNull RoundLinearLayout dialogContent, @NonNull ImageView dismiss,
      @NonNull ImageView emojiShow, @NonNull RoundLinearLayout gotoComment,
      @NonNull TextView input, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.atListShow = atListShow;
    this.countLabel = countLabel;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.emojiShow = emojiShow;
    this.gotoComment = gotoComment;
    this.input = input;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eight children by id in field order and fails on the first missing one; the root
   * is cast only once every lookup has succeeded.
   */
  @NonNull
  public static DialogVideoCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atListShow;
      ImageView atListShow = ViewBindings.findChildViewById(rootView, id);
      if (atListShow == null) {
        break missingId;
      }

      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // Unlike the sibling bindings, this is an ordinary lookup below the root, so a missing
      // dialogContent id is reported by name.
      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.emojiShow;
      ImageView emojiShow = ViewBindings.findChildViewById(rootView, id);
      if (emojiShow == null) {
        break missingId;
      }

      id = R.id.gotoComment;
      RoundLinearLayout gotoComment = ViewBindings.findChildViewById(rootView, id);
      if (gotoComment == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The resource id is recycler_view while the field is recyclerView, so renaming the id in
      // the layout means changing this reference, not the field name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts to FrameLayout only here, after all lookups succeed; a root of another type throws
      // ClassCastException at this point.
      return new DialogVideoCommentListBinding((FrameLayout) rootView, atListShow, countLabel,
          dialogContent, dismiss, emojiShow, gotoComment, input, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
