/*
 * Wraps one inflated layout_recommend_list_item view tree in an object that exposes its
 * ConstraintLayout root and 22 child views as typed final fields. Callers either go through
 * inflate, which builds the tree from R.layout.layout_recommend_list_item and hands it to bind, or
 * call bind directly on a tree inflated elsewhere. bind resolves every child by resource ID before
 * it calls the private constructor, so a returned instance never holds a null field. Nothing is
 * cached or shared between instances, and each call yields a new binding over the views it was
 * given.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.voice.AudioModeView;
import com.aliyun.video.R;
import com.aliyun.video.common.widget.InterceptTouchSeekBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable once built: every field is final and is set exactly once by the constructor, which
 * only bind calls.
 */
public final class LayoutRecommendListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below pairs with one lookup in bind; underscore IDs become camel case, as
   * alivc_info_small_bar becomes alivcInfoSmallBar, while IDs already in camel case, such as
   * mAuthorName, keep their name.
   */
  @NonNull
  public final RelativeLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final InterceptTouchSeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final AudioModeView audioModeView;

  @NonNull
  public final CheckBox checkBoxVoice;

  @NonNull
  public final CheckBox checkBoxVoiceStateIcon;

  @NonNull
  public final LinearLayout layoutContrastPlayTip;

  @NonNull
  public final TextView mAuthorName;

  @NonNull
  public final TextView mCommentNumber;

  @NonNull
  public final ImageView mPortrait;

  @NonNull
  public final FrameLayout mVideoContainer;

  @NonNull
  public final RoundedImageView mVideoCover;

  @NonNull
  public final GestureView mVideoGestureView;

  @NonNull
  public final ImageView mVideoPlayIcon;

  @NonNull
  public final TextView mVideoTitle;

  @NonNull
  public final ConstraintLayout seekDurationTipLayout;

  @NonNull
  public final TextView seekPlayDurationTv;

  @NonNull
  public final ProgressBar seekProgressPlayDuration;

  @NonNull
  public final TextView seekVideoDurationTv;

  @NonNull
  public final TextView tvSmallDuration;

  private LayoutRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
      @NonNull TextView alivcInfoSmallPosition, @NonNull InterceptTouchSeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcScreenMode, @NonNull AudioModeView audioModeView,
      @NonNull CheckBox checkBoxVoice, @NonNull CheckBox checkBoxVoiceStateIcon,
      @NonNull LinearLayout layoutContrastPlayTip, @NonNull TextView mAuthorName,
      @NonNull TextView mCommentNumber, @NonNull ImageView mPortrait,
      @NonNull FrameLayout mVideoContainer, @NonNull RoundedImageView mVideoCover,
      @NonNull GestureView mVideoGestureView, @NonNull ImageView mVideoPlayIcon,
      @NonNull TextView mVideoTitle, @NonNull ConstraintLayout seekDurationTipLayout,
      @NonNull TextView seekPlayDurationTv, @NonNull ProgressBar seekProgressPlayDuration,
      @NonNull TextView seekVideoDurationTv, @NonNull TextView tvSmallDuration) {
    this.rootView = rootView;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcScreenMode = alivcScreenMode;
    this.audioModeView = audioModeView;
    this.checkBoxVoice = checkBoxVoice;
    this.checkBoxVoiceStateIcon = checkBoxVoiceStateIcon;
    this.layoutContrastPlayTip = layoutContrastPlayTip;
    this.mAuthorName = mAuthorName;
    this.mCommentNumber = mCommentNumber;
    this.mPortrait = mPortrait;
    this.mVideoContainer = mVideoContainer;
    this.mVideoCover = mVideoCover;
    this.mVideoGestureView = mVideoGestureView;
    this.mVideoPlayIcon = mVideoPlayIcon;
    this.mVideoTitle = mVideoTitle;
    this.seekDurationTipLayout = seekDurationTipLayout;
    this.seekPlayDurationTv = seekPlayDurationTv;
    this.seekProgressPlayDuration = seekProgressPlayDuration;
    this.seekVideoDurationTv = seekVideoDurationTv;
    this.tvSmallDuration = tvSmallDuration;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type bind cast
   * the root to, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root's layout_
   * attributes take effect only once some container supplies params.
   */
  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams that match it, but attaching is
    // deferred with false; with true, inflate would return the parent rather than the item root
    // that bind needs.
    View root = inflater.inflate(R.layout.layout_recommend_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast made just before construction throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static LayoutRecommendListItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, with id still
    // holding the ID that failed to resolve.
    missingId: {
      // Lookups run in field order and the first miss ends the block, so if both mPortrait and
      // mVideoTitle were absent the message would name mPortrait, whose lookup comes first.
      id = R.id.alivc_info_small_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view carries the ID.
      RelativeLayout alivcInfoSmallBar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      InterceptTouchSeekBar alivcInfoSmallSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.audio_mode_view;
      AudioModeView audioModeView = ViewBindings.findChildViewById(rootView, id);
      if (audioModeView == null) {
        break missingId;
      }

      id = R.id.check_box_voice;
      CheckBox checkBoxVoice = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVoice == null) {
        break missingId;
      }

      id = R.id.check_box_voice_state_icon;
      CheckBox checkBoxVoiceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVoiceStateIcon == null) {
        break missingId;
      }

      id = R.id.layout_contrast_play_tip;
      LinearLayout layoutContrastPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutContrastPlayTip == null) {
        break missingId;
      }

      id = R.id.mAuthorName;
      TextView mAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorName == null) {
        break missingId;
      }

      id = R.id.mCommentNumber;
      TextView mCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (mCommentNumber == null) {
        break missingId;
      }

      id = R.id.mPortrait;
      ImageView mPortrait = ViewBindings.findChildViewById(rootView, id);
      if (mPortrait == null) {
        break missingId;
      }

      id = R.id.mVideoContainer;
      FrameLayout mVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoContainer == null) {
        break missingId;
      }

      id = R.id.mVideoCover;
      RoundedImageView mVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCover == null) {
        break missingId;
      }

      id = R.id.mVideoGestureView;
      GestureView mVideoGestureView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoGestureView == null) {
        break missingId;
      }

      id = R.id.mVideoPlayIcon;
      ImageView mVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.mVideoTitle;
      TextView mVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mVideoTitle == null) {
        break missingId;
      }

      id = R.id.seek_duration_tip_layout;
      ConstraintLayout seekDurationTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekDurationTipLayout == null) {
        break missingId;
      }

      id = R.id.seek_play_duration_tv;
      TextView seekPlayDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (seekPlayDurationTv == null) {
        break missingId;
      }

      id = R.id.seek_progress_play_duration;
      ProgressBar seekProgressPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekProgressPlayDuration == null) {
        break missingId;
      }

      id = R.id.seek_video_duration_tv;
      TextView seekVideoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.tv_small_duration;
      TextView tvSmallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDuration == null) {
        break missingId;
      }

      // The cast runs only after all 22 lookups succeed, so a missing child is reported ahead of a
      // wrong root type.
      return new LayoutRecommendListItemBinding((ConstraintLayout) rootView, alivcInfoSmallBar,
          alivcInfoSmallDuration, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcScreenMode,
          audioModeView, checkBoxVoice, checkBoxVoiceStateIcon, layoutContrastPlayTip, mAuthorName,
          mCommentNumber, mPortrait, mVideoContainer, mVideoCover, mVideoGestureView,
          mVideoPlayIcon, mVideoTitle, seekDurationTipLayout, seekPlayDurationTv,
          seekProgressPlayDuration, seekVideoDurationTv, tvSmallDuration);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
