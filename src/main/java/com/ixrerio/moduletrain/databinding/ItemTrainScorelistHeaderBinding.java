/*
 * Binds the item_train_scorelist_header layout, whose LinearLayout root holds seven required
 * children: courseMain, courseName, progressContainer, score, showProgress, statusDesc and
 * videoScore. It carries the course fields of the main score-list item binding plus courseMain,
 * and it has no examScore or toExam. Creation always runs through bind, directly or via inflate,
 * which either returns a binding with every field set or throws before constructing anything.
 */
package com.ixrerio.moduletrain.databinding;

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

import com.ixrerio.moduletrain.R;

public final class ItemTrainScorelistHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * courseMain is a nested LinearLayout, distinct from the root. bind requires it before any other
   * child.
   */
  @NonNull
  public final LinearLayout courseMain;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView showProgress;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView videoScore;

  /**
   * The argument order must match the call in bind, because several parameters share the TextView
   * type and a swap would still compile.
   */
  private ItemTrainScorelistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseMain, @NonNull TextView courseName,
      @NonNull LinearLayout progressContainer, @NonNull TextView score,
      @NonNull ImageView showProgress, @NonNull TextView statusDesc, @NonNull TextView videoScore) {
    this.rootView = rootView;
    this.courseMain = courseMain;
    this.courseName = courseName;
    this.progressContainer = progressContainer;
    this.score = score;
    this.showProgress = showProgress;
    this.statusDesc = statusDesc;
    this.videoScore = videoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainScorelistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainScorelistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_scorelist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainScorelistHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id, looks up the child and breaks on null. For example, a layout lacking
      // only statusDesc passes the first five lookups and leaves with id equal to R.id.statusDesc,
      // and videoScore is never searched.
      id = R.id.courseMain;
      LinearLayout courseMain = ViewBindings.findChildViewById(rootView, id);
      if (courseMain == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.showProgress;
      ImageView showProgress = ViewBindings.findChildViewById(rootView, id);
      if (showProgress == null) {
        break missingId;
      }

      id = R.id.statusDesc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.videoScore;
      TextView videoScore = ViewBindings.findChildViewById(rootView, id);
      if (videoScore == null) {
        break missingId;
      }

      return new ItemTrainScorelistHeaderBinding((LinearLayout) rootView, courseMain, courseName,
          progressContainer, score, showProgress, statusDesc, videoScore);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
