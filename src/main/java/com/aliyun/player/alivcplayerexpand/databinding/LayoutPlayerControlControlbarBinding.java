/*
 * View binding for layout_player_control_controlbar, whose root is a LinearLayout. It exposes the
 * small seek bar with its position and duration texts, the screen-mode button and the half-float
 * button. inflate creates the root without attaching it and adds it to parent only when asked. It
 * then calls bind, which checks each required child by ID and throws a NullPointerException naming
 * the first one missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutPlayerControlControlbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final SeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView halfFloatVideo;

  private LayoutPlayerControlControlbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
      @NonNull TextView alivcInfoSmallPosition, @NonNull SeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcScreenMode, @NonNull ImageView halfFloatVideo) {
    this.rootView = rootView;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcScreenMode = alivcScreenMode;
    this.halfFloatVideo = halfFloatVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControlControlbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlControlbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout, which bind needs as
    // its root; parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_player_control_controlbar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlControlbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root needs no lookup; this cast throws ClassCastException if bind receives a view that
      // is not a LinearLayout.
      LinearLayout alivcInfoSmallBar = (LinearLayout) rootView;

      // As in each step below, id is set before the search so a break leaves the missing view's ID
      // for the error message.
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
      SeekBar alivcInfoSmallSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.half_float_video;
      ImageView halfFloatVideo = ViewBindings.findChildViewById(rootView, id);
      if (halfFloatVideo == null) {
        break missingId;
      }

      // Reached only when all five child views were found.
      return new LayoutPlayerControlControlbarBinding((LinearLayout) rootView, alivcInfoSmallBar,
          alivcInfoSmallDuration, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcScreenMode,
          halfFloatVideo);
    }
    // Turns the numeric ID of the first missing child into its resource name in the form
    // package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
