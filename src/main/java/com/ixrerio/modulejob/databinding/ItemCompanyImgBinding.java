/*
 * Binds the item_company_img layout, exposing an EasyImageView and an ImageView under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind checks
 * imageView first, then videoPlay, and throws with the name of whichever is missing first.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemCompanyImgBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the supplied view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView imageView;

  @NonNull
  public final ImageView videoPlay;

  private ItemCompanyImgBinding(@NonNull LinearLayout rootView, @NonNull EasyImageView imageView,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the root can be added by hand afterwards; parent still
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyImgBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if imageView is absent, videoPlay is never searched and
    // the message names imageView.
    missingId: {
      id = R.id.imageView;
      EasyImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ItemCompanyImgBinding((LinearLayout) rootView, imageView, videoPlay);
    }
    // Turns the failing id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
