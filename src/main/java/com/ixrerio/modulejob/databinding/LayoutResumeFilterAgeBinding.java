/*
 * Wraps the layout_resume_filter_age layout, exposing its LinearLayout root, a RangeSeekBar named
 * ageSeekBar and a TextView named title. Inflating builds the tree and calls bind, which finds
 * both children by id under the root and refuses to build the object if either is absent.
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

import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulejob.R;

public final class LayoutResumeFilterAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final TextView title;

  private LayoutResumeFilterAgeBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar ageSeekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeFilterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeFilterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent, while
    // the addView below does the attaching. That addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resume_filter_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeFilterAgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.ageSeekBar;
      // The lookup's result is assigned as a RangeSeekBar, so a different widget carrying this id
      // throws ClassCastException instead of breaking out of the block.
      RangeSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutResumeFilterAgeBinding((LinearLayout) rootView, ageSeekBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
