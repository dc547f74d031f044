/*
 * View binding for the aui_custom_player_view_control layout. It exposes the lock, recorder,
 * screenshot and play-state icons, the control bar, and the seek tip views (position text, video
 * duration text, progress bar). inflate attaches the layout into a required parent and binds
 * against that parent, so the binding's root is the parent itself. bind looks up each required
 * child by ID and fails with a NullPointerException naming the first ID it cannot find.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AuiCustomPlayerViewControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alivcScreenLock;

  @NonNull
  public final ImageView alivcScreenRecoder;

  @NonNull
  public final ImageView alivcScreenShot;

  @NonNull
  public final RelativeLayout controlbar;

  @NonNull
  public final ConstraintLayout seekDurationTipLayout;

  @NonNull
  public final TextView seekPlayDuration;

  @NonNull
  public final ProgressBar seekProgressPlayDuration;

  @NonNull
  public final TextView seekVideoDuration;

  @NonNull
  public final ImageView videoPlayStateIcon;

  private AuiCustomPlayerViewControlBinding(@NonNull View rootView,
      @NonNull ImageView alivcScreenLock, @NonNull ImageView alivcScreenRecoder,
      @NonNull ImageView alivcScreenShot, @NonNull RelativeLayout controlbar,
      @NonNull ConstraintLayout seekDurationTipLayout, @NonNull TextView seekPlayDuration,
      @NonNull ProgressBar seekProgressPlayDuration, @NonNull TextView seekVideoDuration,
      @NonNull ImageView videoPlayStateIcon) {
    this.rootView = rootView;
    this.alivcScreenLock = alivcScreenLock;
    this.alivcScreenRecoder = alivcScreenRecoder;
    this.alivcScreenShot = alivcScreenShot;
    this.controlbar = controlbar;
    this.seekDurationTipLayout = seekDurationTipLayout;
    this.seekPlayDuration = seekPlayDuration;
    this.seekProgressPlayDuration = seekProgressPlayDuration;
    this.seekVideoDuration = seekVideoDuration;
    this.videoPlayStateIcon = videoPlayStateIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiCustomPlayerViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into parent and the binding is built on parent, so a null
    // parent cannot work. It is rejected up front, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, which is why bind(parent)
    // follows rather than binding a separate layout root.
    inflater.inflate(R.layout.aui_custom_player_view_control, parent);
    return bind(parent);
  }

  @NonNull
  public static AuiCustomPlayerViewControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. When a view is missing, the break leaves
    // id holding that view's ID for the error message below.
    missingId: {
      id = R.id.alivc_screen_lock;
      ImageView alivcScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenLock == null) {
        break missingId;
      }

      id = R.id.alivc_screen_recoder;
      ImageView alivcScreenRecoder = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenRecoder == null) {
        break missingId;
      }

      id = R.id.alivc_screen_shot;
      ImageView alivcScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenShot == null) {
        break missingId;
      }

      id = R.id.controlbar;
      RelativeLayout controlbar = ViewBindings.findChildViewById(rootView, id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.seek_duration_tip_layout;
      ConstraintLayout seekDurationTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekDurationTipLayout == null) {
        break missingId;
      }

      id = R.id.seek_play_duration;
      TextView seekPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekPlayDuration == null) {
        break missingId;
      }

      id = R.id.seek_progress_play_duration;
      ProgressBar seekProgressPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekProgressPlayDuration == null) {
        break missingId;
      }

      id = R.id.seek_video_duration;
      TextView seekVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoDuration == null) {
        break missingId;
      }

      id = R.id.video_play_state_icon;
      ImageView videoPlayStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayStateIcon == null) {
        break missingId;
      }

      // Reached only when all nine views were found under rootView.
      return new AuiCustomPlayerViewControlBinding(rootView, alivcScreenLock, alivcScreenRecoder,
          alivcScreenShot, controlbar, seekDurationTipLayout, seekPlayDuration,
          seekProgressPlayDuration, seekVideoDuration, videoPlayStateIcon);
    }
    // Turns the numeric ID of the first missing view into its resource name, in the form
    // package:id/name, e.g. ending in id/seek_play_duration, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
