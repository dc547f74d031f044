/*
 * Gives typed access to the item_video_progress1 layout, whose FrameLayout root holds an
 * ImageView, a CircleProgressBar and two TextViews. Both inflate overloads build the layout and
 * then hand the root to bind, so bind is the one place where views are looked up. Because bind
 * checks each child in a fixed order and throws on the first one it cannot find, every public
 * field is non-null once an instance exists.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.view.progress.CircleProgressBar;
import com.ixrerio.moduleedu.R;

public final class ItemVideoProgress1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playing;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView sectionName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemVideoProgress1Binding(@NonNull FrameLayout rootView, @NonNull ImageView playing,
      @NonNull CircleProgressBar progress, @NonNull TextView progressValue,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.playing = playing;
    this.progress = progress;
    this.progressValue = progressValue;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProgress1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // done by hand below, which keeps root as the layout's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_video_progress1, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgress1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing view. If
    // progress is absent, for example, progressValue and sectionName are never searched and the
    // error names progress.
    missingId: {
      id = R.id.playing;
      ImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new ItemVideoProgress1Binding((FrameLayout) rootView, playing, progress, progressValue,
          sectionName);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
