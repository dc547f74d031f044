/*
 * Wraps the item_scorelist_header layout, whose only bound view is its LinearLayout root, so the
 * binding carries no child fields. Both inflate methods inflate the layout and hand the root to
 * bind, which checks for null and casts.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.moduleedu.R;

public final class ItemScorelistHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemScorelistHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorelistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorelistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scorelist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScorelistHeaderBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the null check is the only test bind makes. A non-null root
    // that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemScorelistHeaderBinding((LinearLayout) rootView);
  }
}
