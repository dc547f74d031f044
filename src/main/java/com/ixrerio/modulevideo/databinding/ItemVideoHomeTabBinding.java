/*
 * Binds the item_video_home_tab layout, a LinearLayout root with one required child,
 * bottomDivider, a RoundTextView. inflate builds the layout and passes its root to bind. bind
 * either returns the holder or throws naming the missing ID.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulevideo.R;

/**
 * Because bind returns only after bottomDivider is found, bottomDivider is never null.
 */
public final class ItemVideoHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView bottomDivider;

  private ItemVideoHomeTabBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView bottomDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the tab's own view even when a parent is supplied. Attaching
    // happens only through addView.
    View root = inflater.inflate(R.layout.item_video_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, a break here always reports bottomDivider's resource name.
    missingId: {
      id = R.id.bottomDivider;
      RoundTextView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemVideoHomeTabBinding((LinearLayout) rootView, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
