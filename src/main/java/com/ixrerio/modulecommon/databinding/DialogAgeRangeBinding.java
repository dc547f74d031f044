/*
 * Gives typed access to the dialog_age_range layout: a LinearLayout root holding a RangeSeekBar
 * and three TextViews. inflate creates the tree detached, attaches it to the parent on request,
 * then defers to bind. bind searches for ageSeekBar, cancel, ok and title in that order. It
 * returns the holder only if all four are found, and otherwise throws with the resource name of
 * the first missing id.
 */
package com.ixrerio.modulecommon.databinding;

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
import com.ixrerio.modulecommon.R;

public final class DialogAgeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private DialogAgeRangeBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar ageSeekBar, @NonNull TextView cancel, @NonNull TextView ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means the method returns the dialog root itself.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_age_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeRangeBinding bind(@NonNull View rootView) {
    int id;
    // Search order decides which view the error reports. With ageSeekBar and cancel found but both
    // ok and title missing, the break happens at ok, so only ok is named.
    missingId: {
      id = R.id.ageSeekBar;
      RangeSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so it must be a LinearLayout.
      return new DialogAgeRangeBinding((LinearLayout) rootView, ageSeekBar, cancel, ok, title);
    }
    // getResourceName turns the integer id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
