/*
 * Holds the views of the dialog_height_range layout: a LinearLayout root with a RangeSeekBar named
 * ageSeekBar and cancel, ok and title text views. Each inflate overload inflates the layout and
 * passes the root to bind. bind checks the four children in alphabetical order and throws on the
 * first missing one, so a returned binding has no null fields.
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

@SuppressWarnings("ALL")
public final class DialogHeightRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A two-thumb range slider from the com.jaygoo widget library. The binding only holds the
   * reference; range limits and values are configured by whoever uses it.
   */
  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private DialogHeightRangeBinding(@NonNull LinearLayout rootView,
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
  public static DialogHeightRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the return value the inflated root, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_height_range, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightRangeBinding bind(@NonNull View rootView) {
    // ageSeekBar: com.jaygoo.widget.RangeSeekBar
    String missingId;
    // First of four lookups; if ageSeekBar is missing the exception is thrown here and cancel, ok
    // and title are not checked.
    RangeSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, R.id.ageSeekBar);
    // The message carries the full resource name from getResourceName, ending in id/ageSeekBar.
    if (ageSeekBar == null) {
            missingId = rootView.getResources().getResourceName(R.id.ageSeekBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // cancel: android.widget.TextView
    TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
    if (cancel == null) {
            missingId = rootView.getResources().getResourceName(R.id.cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // ok: android.widget.TextView
    TextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
    if (ok == null) {
            missingId = rootView.getResources().getResourceName(R.id.ok);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // title: android.widget.TextView
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
            missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // The root is cast to LinearLayout last, so a different root type shows up as
    // ClassCastException only after all four children are found.
    return new DialogHeightRangeBinding((LinearLayout) rootView, ageSeekBar, cancel, ok, title);
  }
}
