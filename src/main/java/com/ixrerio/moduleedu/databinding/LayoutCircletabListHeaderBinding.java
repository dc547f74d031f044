/*
 * Binds the layout_circletab_list_header layout: a LinearLayout root with a count TextView, three
 * EasyImageViews and a RoundLinearLayout. inflate builds the root and delegates to bind, which
 * looks the five children up in declaration order. A missing child aborts with an exception naming
 * it, so any instance returned has all of its fields set.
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

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.ixrerio.moduleedu.R;

public final class LayoutCircletabListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final EasyImageView img1;

  @NonNull
  public final EasyImageView img2;

  @NonNull
  public final EasyImageView img3;

  @NonNull
  public final RoundLinearLayout nearMsg;

  /**
   * Private; bind is the only caller, and it calls this only after all five lookups have returned
   * views.
   */
  private LayoutCircletabListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull EasyImageView img1, @NonNull EasyImageView img2, @NonNull EasyImageView img3,
      @NonNull RoundLinearLayout nearMsg) {
    this.rootView = rootView;
    this.count = count;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.nearMsg = nearMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircletabListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircletabListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately so that bind gets
    // this layout's root.
    View root = inflater.inflate(R.layout.layout_circletab_list_header, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircletabListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go count, img1, img2, img3, nearMsg; id holds the one being checked, so after a
    // break it identifies the first that was not found. If img2 and nearMsg are both missing, the
    // message names img2.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img1;
      EasyImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      EasyImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      EasyImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.nearMsg;
      RoundLinearLayout nearMsg = ViewBindings.findChildViewById(rootView, id);
      if (nearMsg == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other types throw ClassCastException.
      return new LayoutCircletabListHeaderBinding((LinearLayout) rootView, count, img1, img2, img3,
          nearMsg);
    }
    // The leftover id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
