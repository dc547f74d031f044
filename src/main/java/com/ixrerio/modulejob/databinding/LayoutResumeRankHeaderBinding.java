/*
 * Wraps the layout_resume_rank_header layout, exposing its LinearLayout root and one TextView,
 * rankName. Inflating builds the tree and calls bind, which finds rankName under the root and
 * throws if it is absent.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class LayoutResumeRankHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankName;

  private LayoutResumeRankHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankName) {
    this.rootView = rootView;
    this.rankName = rankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a true attachToParent with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.layout_resume_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeRankHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // With a single lookup the block can exit early only for rankName, so any exception from here
    // names R.id.rankName.
    missingId: {
      id = R.id.rankName;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutResumeRankHeaderBinding((LinearLayout) rootView, rankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
