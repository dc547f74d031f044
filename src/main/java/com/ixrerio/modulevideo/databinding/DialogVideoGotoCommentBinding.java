/*
 * Holds references to the views of the dialog_video_goto_comment layout. The root is a plain
 * LinearLayout, and the input is a ChatInputEditText. The other fields are the atListShow and
 * emojiShow images, a fragmentContainer FrameLayout, a RecyclerView and a TextView submit. Callers
 * inflate through either inflate overload or pass an existing view to bind. bind resolves every
 * child by id and throws, naming the id, if any is absent. dialogContent and the root refer to the
 * same LinearLayout.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.chat.ChatInputEditText;
import com.ixrerio.modulevideo.R;

public final class DialogVideoGotoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atListShow;

  /**
   * Same object as the root; bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView emojiShow;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The input field uses ChatInputEditText from the common module, so the view at this id in the
   * layout must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ChatInputEditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * Private; only bind constructs it. atListShow and emojiShow are both ImageViews, so their
   * positions in the bind call must follow this signature.
   */
  private DialogVideoGotoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView atListShow, @NonNull LinearLayout dialogContent,
      @NonNull ImageView emojiShow, @NonNull FrameLayout fragmentContainer,
      @NonNull ChatInputEditText input, @NonNull RecyclerView recyclerView,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.atListShow = atListShow;
    this.dialogContent = dialogContent;
    this.emojiShow = emojiShow;
    this.fragmentContainer = fragmentContainer;
    this.input = input;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGotoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGotoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below attaches it only when
    // asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_video_goto_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order atListShow, emojiShow, fragmentContainer, input, recyclerView,
   * submit. With both emojiShow and submit missing, for example, the message names emojiShow.
   */
  @NonNull
  public static DialogVideoGotoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atListShow;
      ImageView atListShow = ViewBindings.findChildViewById(rootView, id);
      if (atListShow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the later lookups
      // run.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.emojiShow;
      ImageView emojiShow = ViewBindings.findChildViewById(rootView, id);
      if (emojiShow == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.input;
      ChatInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogVideoGotoCommentBinding((LinearLayout) rootView, atListShow, dialogContent,
          emojiShow, fragmentContainer, input, recyclerView, submit);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
