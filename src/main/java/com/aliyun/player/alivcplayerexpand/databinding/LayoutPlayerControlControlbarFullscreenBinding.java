/*
 * Binds the layout_player_control_controlbar_fullscreen layout to typed, final fields so callers
 * can reach its seek bar, time labels, buttons, check box, Group and VideoDotLayout without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each required child by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that ID. On success the private constructor stores
 * the root and every child, so a binding only exists once all of them have been found. The root
 * must be a ConstraintLayout, and alivcInfoLargeBar holds that same root view.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.dot.VideoDotLayout;

public final class LayoutPlayerControlControlbarFullscreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to alivcInfoLargeBar, so both
   * fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final Button alivcInfoLargeRateBtn;

  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final ImageView alivcScreenLargeMode;

  @NonNull
  public final CheckBox danmakuBtn;

  @NonNull
  public final ConstraintLayout fullScreenBottomFunctionLayout;

  @NonNull
  public final TextView ivInputDanmaku;

  /**
   * A ConstraintLayout Group holds no children of its own, so setting its visibility applies to
   * the views it references instead of hiding a container.
   */
  @NonNull
  public final Group llTrack;

  @NonNull
  public final ImageView nextVideo;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final VideoDotLayout videoDotsLayout;

  @NonNull
  public final ImageView videoPlayStateFullIcon;

  @NonNull
  public final TextView videoSeriesSelectTv;

  @NonNull
  public final TextView videoSpeed;

  /**
   * Private, so a binding comes only from bind after every lookup has returned non-null; the
   * constructor itself stores its arguments without checking them.
   */
  private LayoutPlayerControlControlbarFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alivcInfoLargeBar, @NonNull TextView alivcInfoLargeDuration,
      @NonNull TextView alivcInfoLargePosition, @NonNull Button alivcInfoLargeRateBtn,
      @NonNull SeekBar alivcInfoLargeSeekbar, @NonNull ImageView alivcScreenLargeMode,
      @NonNull CheckBox danmakuBtn, @NonNull ConstraintLayout fullScreenBottomFunctionLayout,
      @NonNull TextView ivInputDanmaku, @NonNull Group llTrack, @NonNull ImageView nextVideo,
      @NonNull TextView tvAudio, @NonNull TextView tvBitrate, @NonNull TextView tvDefinition,
      @NonNull TextView tvSubtitle, @NonNull VideoDotLayout videoDotsLayout,
      @NonNull ImageView videoPlayStateFullIcon, @NonNull TextView videoSeriesSelectTv,
      @NonNull TextView videoSpeed) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcScreenLargeMode = alivcScreenLargeMode;
    this.danmakuBtn = danmakuBtn;
    this.fullScreenBottomFunctionLayout = fullScreenBottomFunctionLayout;
    this.ivInputDanmaku = ivInputDanmaku;
    this.llTrack = llTrack;
    this.nextVideo = nextVideo;
    this.tvAudio = tvAudio;
    this.tvBitrate = tvBitrate;
    this.tvDefinition = tvDefinition;
    this.tvSubtitle = tvSubtitle;
    this.videoDotsLayout = videoDotsLayout;
    this.videoPlayStateFullIcon = videoPlayStateFullIcon;
    this.videoSeriesSelectTv = videoSeriesSelectTv;
    this.videoSpeed = videoSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For any binding made by bind, this is the exact view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControlControlbarFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlControlbarFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_player_control_controlbar_fullscreen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent on this path throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlControlbarFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Labeled block: a break skips the return and falls through to the error path, and id still
    // holds the ID that failed. For example, if tv_bitrate is absent, the ten lookups before it
    // succeed, id equals R.id.tv_bitrate, and the message names that resource.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout alivcInfoLargeBar = (ConstraintLayout) rootView;

      id = R.id.alivc_info_large_duration;
      // findChildViewById returns null when no matching view exists under the root, and that null
      // sends control to the error path.
      TextView alivcInfoLargeDuration = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_rate_btn;
      Button alivcInfoLargeRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeRateBtn == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      SeekBar alivcInfoLargeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_screen_large_mode;
      ImageView alivcScreenLargeMode = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenLargeMode == null) {
        break missingId;
      }

      id = R.id.danmaku_btn;
      CheckBox danmakuBtn = ViewBindings.findChildViewById(rootView, id);
      if (danmakuBtn == null) {
        break missingId;
      }

      id = R.id.full_screen_bottom_function_layout;
      ConstraintLayout fullScreenBottomFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBottomFunctionLayout == null) {
        break missingId;
      }

      id = R.id.iv_input_danmaku;
      TextView ivInputDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDanmaku == null) {
        break missingId;
      }

      id = R.id.ll_track;
      Group llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.next_video;
      ImageView nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.video_dots_layout;
      VideoDotLayout videoDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDotsLayout == null) {
        break missingId;
      }

      id = R.id.video_play_state_full_icon;
      ImageView videoPlayStateFullIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayStateFullIcon == null) {
        break missingId;
      }

      id = R.id.video_series_select_tv;
      TextView videoSeriesSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesSelectTv == null) {
        break missingId;
      }

      id = R.id.video_speed;
      TextView videoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast of the same root cannot fail,
      // because the first cast already passed.
      return new LayoutPlayerControlControlbarFullscreenBinding((ConstraintLayout) rootView,
          alivcInfoLargeBar, alivcInfoLargeDuration, alivcInfoLargePosition, alivcInfoLargeRateBtn,
          alivcInfoLargeSeekbar, alivcScreenLargeMode, danmakuBtn, fullScreenBottomFunctionLayout,
          ivInputDanmaku, llTrack, nextVideo, tvAudio, tvBitrate, tvDefinition, tvSubtitle,
          videoDotsLayout, videoPlayStateFullIcon, videoSeriesSelectTv, videoSpeed);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
