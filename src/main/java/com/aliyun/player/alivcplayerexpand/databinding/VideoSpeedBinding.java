/*
 * Binds the video_speed layout, whose root is a ConstraintLayout, to typed fields for one
 * RadioGroup and six RadioButtons. inflate builds the tree and passes its root to bind. bind
 * resolves each child by ID in order and throws a NullPointerException naming the first absent
 * one. The root is cast only in the final constructor call, after every lookup has succeeded.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class VideoSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, not the root; RadioGroup enforces one checked button only among
   * RadioButtons that are its direct children, and bind does not check which parent each button
   * has.
   */
  @NonNull
  public final RadioGroup videoSpeed;

  @NonNull
  public final RadioButton videoSpeedHalf;

  @NonNull
  public final RadioButton videoSpeedOriginal;

  @NonNull
  public final RadioButton videoSpeedPointFive;

  @NonNull
  public final RadioButton videoSpeedPointTwoFive;

  @NonNull
  public final RadioButton videoSpeedThreeFourths;

  @NonNull
  public final RadioButton videoSpeedTwo;

  /**
   * Private, so a binding exists only after bind has found the group and all six buttons.
   */
  private VideoSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup videoSpeed,
      @NonNull RadioButton videoSpeedHalf, @NonNull RadioButton videoSpeedOriginal,
      @NonNull RadioButton videoSpeedPointFive, @NonNull RadioButton videoSpeedPointTwoFive,
      @NonNull RadioButton videoSpeedThreeFourths, @NonNull RadioButton videoSpeedTwo) {
    this.rootView = rootView;
    this.videoSpeed = videoSpeed;
    this.videoSpeedHalf = videoSpeedHalf;
    this.videoSpeedOriginal = videoSpeedOriginal;
    this.videoSpeedPointFive = videoSpeedPointFive;
    this.videoSpeedPointTwoFive = videoSpeedPointTwoFive;
    this.videoSpeedThreeFourths = videoSpeedThreeFourths;
    this.videoSpeedTwo = videoSpeedTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // A break skips the return and keeps id at the ID that was not found, which the lines after
    // this block report.
    missingId: {
      id = R.id.video_speed;
      RadioGroup videoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed == null) {
        break missingId;
      }

      id = R.id.video_speed_half;
      RadioButton videoSpeedHalf = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedHalf == null) {
        break missingId;
      }

      id = R.id.video_speed_original;
      RadioButton videoSpeedOriginal = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedOriginal == null) {
        break missingId;
      }

      id = R.id.video_speed_point_five;
      RadioButton videoSpeedPointFive = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedPointFive == null) {
        break missingId;
      }

      id = R.id.video_speed_point_two_five;
      RadioButton videoSpeedPointTwoFive = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedPointTwoFive == null) {
        break missingId;
      }

      id = R.id.video_speed_three_fourths;
      RadioButton videoSpeedThreeFourths = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedThreeFourths == null) {
        break missingId;
      }

      id = R.id.video_speed_two;
      RadioButton videoSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedTwo == null) {
        break missingId;
      }

      // The first point where rootView is cast, so a root of another type shows up as
      // ClassCastException only when all children are present.
      return new VideoSpeedBinding((ConstraintLayout) rootView, videoSpeed, videoSpeedHalf,
          videoSpeedOriginal, videoSpeedPointFive, videoSpeedPointTwoFive, videoSpeedThreeFourths,
          videoSpeedTwo);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
