/*
 * Binds the layout_player_control_screen_cost layout, whose root is a FrameLayout, to typed, final
 * fields for one LinearLayout, one ImageView and five TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find. screenCostFl is filled with the root
 * itself rather than with a child.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutPlayerControlScreenCostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout screenCostFl;

  @NonNull
  public final TextView tvBackDetail;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScreenCostChangeDevice;

  @NonNull
  public final TextView tvScreenCostState;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private LayoutPlayerControlScreenCostBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fl, @NonNull ImageView ivBackground,
      @NonNull FrameLayout screenCostFl, @NonNull TextView tvBackDetail, @NonNull TextView tvExit,
      @NonNull TextView tvRestart, @NonNull TextView tvScreenCostChangeDevice,
      @NonNull TextView tvScreenCostState) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBackground = ivBackground;
    this.screenCostFl = screenCostFl;
    this.tvBackDetail = tvBackDetail;
    this.tvExit = tvExit;
    this.tvRestart = tvRestart;
    this.tvScreenCostChangeDevice = tvScreenCostChangeDevice;
    this.tvScreenCostState = tvScreenCostState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControlScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the manual addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_player_control_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlScreenCostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Any break jumps past the return, leaving id set to the lookup that found nothing.
    missingId: {
      id = R.id.fl;
      LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // This cast happens after the fl and iv_background lookups, so a missing one of those is
      // reported before a root of the wrong type can raise ClassCastException.
      FrameLayout screenCostFl = (FrameLayout) rootView;

      id = R.id.tv_back_detail;
      TextView tvBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDetail == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_screen_cost_change_device;
      TextView tvScreenCostChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCostChangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_screen_cost_state;
      TextView tvScreenCostState = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCostState == null) {
        break missingId;
      }

      // rootView and screenCostFl are the same view here, once cast directly and once through the
      // local variable.
      return new LayoutPlayerControlScreenCostBinding((FrameLayout) rootView, fl, ivBackground,
          screenCostFl, tvBackDetail, tvExit, tvRestart, tvScreenCostChangeDevice,
          tvScreenCostState);
    }
    // Converts the numeric ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
