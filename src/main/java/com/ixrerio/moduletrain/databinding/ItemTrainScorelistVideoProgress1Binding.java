/*
 * Binds the item_train_scorelist_video_progress1 layout: a LinearLayout root containing a
 * ProgressBar, a progressValue text, a sectionName text and a videoPlay LinearLayout. inflate
 * produces the view tree and passes its root to bind. bind finds the four children in declaration
 * order and fails with a NullPointerException naming the first one it cannot find.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduletrain.R;

public final class ItemTrainScorelistVideoProgress1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ProgressBar view itself. Nothing in this binding sets its range or value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView sectionName;

  /**
   * videoPlay is a nested LinearLayout, a container rather than a text view.
   */
  @NonNull
  public final LinearLayout videoPlay;

  private ItemTrainScorelistVideoProgress1Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressValue,
      @NonNull TextView sectionName, @NonNull LinearLayout videoPlay) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.sectionName = sectionName;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainScorelistVideoProgress1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainScorelistVideoProgress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_train_scorelist_video_progress1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainScorelistVideoProgress1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // progressBar is looked up first. If the layout lacks both progressBar and videoPlay, only
      // progressBar appears in the message.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views. The cast needs the layout
      // root to be a LinearLayout.
      return new ItemTrainScorelistVideoProgress1Binding((LinearLayout) rootView, progressBar,
          progressValue, sectionName, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
