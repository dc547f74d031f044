/*
 * Holds typed references to the views of the item_train_scorelist layout: a LinearLayout root and
 * eight children found by id. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * resolves every child before it builds the instance, so a returned binding never holds a null
 * view. The fields are final and stay fixed for the binding's life.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduletrain.R;

public final class ItemTrainScorelistBinding implements ViewBinding {
  /**
   * Root of the inflated item. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView examScore;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView showProgress;

  @NonNull
  public final TextView statusDesc;

  /**
   * Typed as a RoundTextView from the flyco roundview library rather than a plain TextView, so the
   * layout must declare that class under R.id.toExam or the typed lookup fails with a cast error.
   */
  @NonNull
  public final RoundTextView toExam;

  @NonNull
  public final TextView videoScore;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemTrainScorelistBinding(@NonNull LinearLayout rootView, @NonNull TextView courseName,
      @NonNull TextView examScore, @NonNull LinearLayout progressContainer,
      @NonNull TextView score, @NonNull ImageView showProgress, @NonNull TextView statusDesc,
      @NonNull RoundTextView toExam, @NonNull TextView videoScore) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.examScore = examScore;
    this.progressContainer = progressContainer;
    this.score = score;
    this.showProgress = showProgress;
    this.statusDesc = statusDesc;
    this.toExam = toExam;
    this.videoScore = videoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainScorelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainScorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent, if any, only supplies layout
    // params, and the view is added by hand below, so bind still receives the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_train_scorelist, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainScorelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break reports the right one. For example,
      // if courseName and examScore are found but progressContainer is not, id is
      // R.id.progressContainer when the block is left, and score onward are never searched.
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.examScore;
      TextView examScore = ViewBindings.findChildViewById(rootView, id);
      if (examScore == null) {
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

      id = R.id.toExam;
      RoundTextView toExam = ViewBindings.findChildViewById(rootView, id);
      if (toExam == null) {
        break missingId;
      }

      id = R.id.videoScore;
      TextView videoScore = ViewBindings.findChildViewById(rootView, id);
      if (videoScore == null) {
        break missingId;
      }

      return new ItemTrainScorelistBinding((LinearLayout) rootView, courseName, examScore,
          progressContainer, score, showProgress, statusDesc, toExam, videoScore);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
