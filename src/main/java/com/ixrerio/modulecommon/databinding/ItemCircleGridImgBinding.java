/*
 * Inflates or binds the item_circle_grid_img layout, whose root is a ScaleViewGroup, and exposes
 * its single imageView. inflate builds the view tree and hands it to bind, which finds imageView
 * by id and throws if it is absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.ScaleViewGroup;

public final class ItemCircleGridImgBinding implements ViewBinding {
  @NonNull
  private final ScaleViewGroup rootView;

  @NonNull
  public final EasyImageView imageView;

  private ItemCircleGridImgBinding(@NonNull ScaleViewGroup rootView,
      @NonNull EasyImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ScaleViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_circle_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGridImgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding R.id.imageView.
    missingId: {
      id = R.id.imageView;
      EasyImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ScaleViewGroup.
      return new ItemCircleGridImgBinding((ScaleViewGroup) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
