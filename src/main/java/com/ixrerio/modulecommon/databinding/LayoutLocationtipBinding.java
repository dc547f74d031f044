/*
 * Holds direct references to the views of R.layout.layout_locationtip: a TextView, an ImageView, a
 * MarqueeTextView and the LinearLayout root. inflate() builds the tree and passes it to bind().
 * bind() looks up each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. Once built, all fields are final and non-null.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.luck.picture.lib.widget.MarqueeTextView;
import com.ixrerio.modulecommon.R;

public final class LayoutLocationtipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final ImageView locationClose;

  @NonNull
  public final MarqueeTextView locationLabel;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout locationTip;

  private LayoutLocationtipBinding(@NonNull LinearLayout rootView, @NonNull TextView locationBtn,
      @NonNull ImageView locationClose, @NonNull MarqueeTextView locationLabel,
      @NonNull LinearLayout locationTip) {
    this.rootView = rootView;
    this.locationBtn = locationBtn;
    this.locationClose = locationClose;
    this.locationLabel = locationLabel;
    this.locationTip = locationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationtipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand gives the root parent's layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_locationtip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationtipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the one that failed. For
    // example, if locationBtn is found but locationClose is not, the message names locationClose.
    missingId: {
      id = R.id.locationBtn;
      TextView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationClose;
      ImageView locationClose = ViewBindings.findChildViewById(rootView, id);
      if (locationClose == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      MarqueeTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout locationTip = (LinearLayout) rootView;

      return new LayoutLocationtipBinding((LinearLayout) rootView, locationBtn, locationClose,
          locationLabel, locationTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
