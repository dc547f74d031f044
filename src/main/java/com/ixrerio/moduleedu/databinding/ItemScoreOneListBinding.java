/*
 * Wraps the item_score_one_list layout, a LinearLayout root with two TextViews and an
 * EasyTextView, in typed fields. Both inflate methods end in bind, which resolves the three
 * children in a fixed order. It either returns a binding holding all of them or throws.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

public final class ItemScoreOneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperScore;

  @NonNull
  public final EasyTextView paperScoreStatus;

  @NonNull
  public final TextView paperTextLabel;

  private ItemScoreOneListBinding(@NonNull LinearLayout rootView, @NonNull TextView paperScore,
      @NonNull EasyTextView paperScoreStatus, @NonNull TextView paperTextLabel) {
    this.rootView = rootView;
    this.paperScore = paperScore;
    this.paperScoreStatus = paperScoreStatus;
    this.paperTextLabel = paperTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreOneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until some
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreOneListBinding bind(@NonNull View rootView) {
    // Lookups run paperScore, paperScoreStatus, then paperTextLabel. The first null breaks out
    // with id naming that view, and later views are not looked up.
    int id;
    missingId: {
      id = R.id.paperScore;
      TextView paperScore = ViewBindings.findChildViewById(rootView, id);
      if (paperScore == null) {
        break missingId;
      }

      id = R.id.paperScoreStatus;
      EasyTextView paperScoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreStatus == null) {
        break missingId;
      }

      id = R.id.paperTextLabel;
      TextView paperTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (paperTextLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; binding any other root view here throws
      // ClassCastException.
      return new ItemScoreOneListBinding((LinearLayout) rootView, paperScore, paperScoreStatus,
          paperTextLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. A missing paperTextLabel, for instance, reports a name ending in
    // id/paperTextLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
