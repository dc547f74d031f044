/*
 * View binding for layout_exam_gapitem: a LinearLayout root holding an ImageView and an EditText.
 * Both inflate overloads end in bind, which resolves image and then text under the root. It throws
 * a NullPointerException with the resource name of the first one missing, so a returned binding
 * always has both fields set.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutExamGapitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText text;

  private LayoutExamGapitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamGapitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the layout's root element are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamGapitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_exam_gapitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamGapitemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      // If image was found but text is missing, id now holds R.id.text and the break sends that id
      // to the error message.
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, and a non-LinearLayout root throws
      // ClassCastException.
      return new LayoutExamGapitemBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
