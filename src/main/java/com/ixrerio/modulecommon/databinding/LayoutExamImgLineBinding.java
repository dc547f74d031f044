/*
 * View binding for layout_exam_img_line: a RelativeLayout root containing an ImageView and an
 * EasyTextView. inflate creates the view unattached, optionally adds it to the given parent, and
 * passes it to bind. bind resolves img, then toDetail; the first absent one ends the labeled block
 * and is reported by resource name in a NullPointerException.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.ixrerio.modulecommon.R;

public final class LayoutExamImgLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EasyTextView toDetail;

  private LayoutExamImgLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull EasyTextView toDetail) {
    this.rootView = rootView;
    this.img = img;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamImgLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamImgLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned root is the
    // inflated layout and not the parent; attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_exam_img_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamImgLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.toDetail;
      // With img present and toDetail absent, id is R.id.toDetail when the break runs, and that
      // name is reported.
      EasyTextView toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new LayoutExamImgLineBinding((RelativeLayout) rootView, img, toDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
