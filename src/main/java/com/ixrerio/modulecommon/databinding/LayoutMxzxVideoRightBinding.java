/*
 * Holds direct references to the views of the layout_mxzx_video_right layout: a LinearLayout root
 * with an avatar, a follow image and several containers, icons and labels. Callers either inflate
 * the layout with one of the inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which looks up each child by id in a fixed order and passes them to the private
 * constructor. A binding is returned only when each of the fifteen lookups succeeds, so the public
 * fields are non-null after construction and stay tied to that one view tree.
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

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class LayoutMxzxVideoRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView userInfoAvatar;

  @NonNull
  public final ImageView userInfoFollow;

  @NonNull
  public final LinearLayout videoCollect;

  @NonNull
  public final ImageView videoCollectIcon;

  @NonNull
  public final TextView videoCollectLabel;

  /**
   * The comment and share containers have a label field but no icon field, so any icon inside them
   * is not reachable through this binding.
   */
  @NonNull
  public final LinearLayout videoComment;

  @NonNull
  public final TextView videoCommentLabel;

  @NonNull
  public final LinearLayout videoCourse;

  @NonNull
  public final ImageView videoCourseIcon;

  @NonNull
  public final TextView videoCourseLabel;

  @NonNull
  public final LinearLayout videoLove;

  @NonNull
  public final ImageView videoLoveIcon;

  @NonNull
  public final TextView videoLoveLabel;

  @NonNull
  public final LinearLayout videoShare;

  @NonNull
  public final TextView videoShareLabel;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the references
   * and does not check them again.
   */
  private LayoutMxzxVideoRightBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView userInfoAvatar, @NonNull ImageView userInfoFollow,
      @NonNull LinearLayout videoCollect, @NonNull ImageView videoCollectIcon,
      @NonNull TextView videoCollectLabel, @NonNull LinearLayout videoComment,
      @NonNull TextView videoCommentLabel, @NonNull LinearLayout videoCourse,
      @NonNull ImageView videoCourseIcon, @NonNull TextView videoCourseLabel,
      @NonNull LinearLayout videoLove, @NonNull ImageView videoLoveIcon,
      @NonNull TextView videoLoveLabel, @NonNull LinearLayout videoShare,
      @NonNull TextView videoShareLabel) {
    this.rootView = rootView;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoFollow = userInfoFollow;
    this.videoCollect = videoCollect;
    this.videoCollectIcon = videoCollectIcon;
    this.videoCollectLabel = videoCollectLabel;
    this.videoComment = videoComment;
    this.videoCommentLabel = videoCommentLabel;
    this.videoCourse = videoCourse;
    this.videoCourseIcon = videoCourseIcon;
    this.videoCourseLabel = videoCourseLabel;
    this.videoLove = videoLove;
    this.videoLoveIcon = videoLoveIcon;
    this.videoLoveLabel = videoLoveLabel;
    this.videoShare = videoShare;
    this.videoShareLabel = videoShareLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMxzxVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMxzxVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from that parent, and addView below then attaches the view with those params.
    View root = inflater.inflate(R.layout.layout_mxzx_video_right, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMxzxVideoRightBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below it.
    missingId: {
      id = R.id.userInfoAvatar;
      // findChildViewById searches only below rootView, not rootView itself. The result is cast to
      // the local variable's type, so a view of a different class under this id throws
      // ClassCastException instead of reaching the null check.
      EasyImageView userInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoFollow;
      ImageView userInfoFollow = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFollow == null) {
        break missingId;
      }

      id = R.id.videoCollect;
      LinearLayout videoCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoCollect == null) {
        break missingId;
      }

      id = R.id.videoCollectIcon;
      ImageView videoCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectIcon == null) {
        break missingId;
      }

      id = R.id.videoCollectLabel;
      TextView videoCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectLabel == null) {
        break missingId;
      }

      id = R.id.videoComment;
      LinearLayout videoComment = ViewBindings.findChildViewById(rootView, id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.videoCommentLabel;
      TextView videoCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentLabel == null) {
        break missingId;
      }

      id = R.id.videoCourse;
      LinearLayout videoCourse = ViewBindings.findChildViewById(rootView, id);
      if (videoCourse == null) {
        break missingId;
      }

      id = R.id.videoCourseIcon;
      ImageView videoCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseIcon == null) {
        break missingId;
      }

      id = R.id.videoCourseLabel;
      TextView videoCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseLabel == null) {
        break missingId;
      }

      id = R.id.videoLove;
      LinearLayout videoLove = ViewBindings.findChildViewById(rootView, id);
      if (videoLove == null) {
        break missingId;
      }

      id = R.id.videoLoveIcon;
      ImageView videoLoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoLoveIcon == null) {
        break missingId;
      }

      id = R.id.videoLoveLabel;
      TextView videoLoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLoveLabel == null) {
        break missingId;
      }

      id = R.id.videoShare;
      LinearLayout videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.videoShareLabel;
      TextView videoShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLabel == null) {
        break missingId;
      }

      // Assumes the root of the layout is a LinearLayout; a root of any other class throws
      // ClassCastException here, after the child lookups have succeeded.
      return new LayoutMxzxVideoRightBinding((LinearLayout) rootView, userInfoAvatar,
          userInfoFollow, videoCollect, videoCollectIcon, videoCollectLabel, videoComment,
          videoCommentLabel, videoCourse, videoCourseIcon, videoCourseLabel, videoLove,
          videoLoveIcon, videoLoveLabel, videoShare, videoShareLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // videoLoveIcon is absent, the message ends with that id's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
