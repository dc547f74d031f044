/*
 * Binds the layout_player_control_title_bar layout, whose root is a ConstraintLayout, to five
 * ImageView fields plus titlebar, which is the root itself. inflate builds the tree and passes its
 * root to bind. bind finds each image by ID and throws a NullPointerException naming the first one
 * that is absent. Only after all five are found does it cast the root and call the private
 * constructor.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutPlayerControlTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alivcAudioMode;

  @NonNull
  public final ImageView alivcScreenCost;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final ImageView fullFloatVideo;

  /**
   * Not a child lookup: bind stores the cast root here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout titlebar;

  private LayoutPlayerControlTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alivcAudioMode, @NonNull ImageView alivcScreenCost,
      @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleMore,
      @NonNull ImageView fullFloatVideo, @NonNull ConstraintLayout titlebar) {
    this.rootView = rootView;
    this.alivcAudioMode = alivcAudioMode;
    this.alivcScreenCost = alivcScreenCost;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleMore = alivcTitleMore;
    this.fullFloatVideo = fullFloatVideo;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControlTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_player_control_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlTitleBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // A break leaves this block with id still holding the ID whose lookup returned null, and
    // control goes on to the exception.
    missingId: {
      id = R.id.alivc_audio_mode;
      ImageView alivcAudioMode = ViewBindings.findChildViewById(rootView, id);
      if (alivcAudioMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_cost;
      ImageView alivcScreenCost = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenCost == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.full_float_video;
      ImageView fullFloatVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullFloatVideo == null) {
        break missingId;
      }

      // The root is cast only after all five image lookups succeed, so missing children are
      // reported before a wrong root type would raise ClassCastException.
      ConstraintLayout titlebar = (ConstraintLayout) rootView;

      return new LayoutPlayerControlTitleBarBinding((ConstraintLayout) rootView, alivcAudioMode,
          alivcScreenCost, alivcTitleBack, alivcTitleMore, fullFloatVideo, titlebar);
    }
    // Turns the failing numeric ID into its resource name so the exception says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
