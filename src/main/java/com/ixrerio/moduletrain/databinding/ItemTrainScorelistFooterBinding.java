/*
 * Binds the item_train_scorelist_footer layout: a LinearLayout root plus an examScore TextView and
 * a toExam RoundTextView. inflate builds the view tree and hands its root to bind. bind requires
 * both children and throws, naming the first missing id, if either is absent.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduletrain.R;

public final class ItemTrainScorelistFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examScore;

  @NonNull
  public final RoundTextView toExam;

  private ItemTrainScorelistFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examScore, @NonNull RoundTextView toExam) {
    this.rootView = rootView;
    this.examScore = examScore;
    this.toExam = toExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainScorelistFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainScorelistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind gets the item root. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_train_scorelist_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainScorelistFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // R.id.examScore and R.id.toExam are the same ids the main score-list item binding uses. The
      // lookup is confined to the given root, so the two layouts do not interfere.
      id = R.id.examScore;
      TextView examScore = ViewBindings.findChildViewById(rootView, id);
      if (examScore == null) {
        break missingId;
      }

      id = R.id.toExam;
      RoundTextView toExam = ViewBindings.findChildViewById(rootView, id);
      if (toExam == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ItemTrainScorelistFooterBinding((LinearLayout) rootView, examScore, toExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
