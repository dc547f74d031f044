/*
 * Wraps the label-icon-text layout, a LinearLayout root holding an ImageView and a TextView. Both
 * inflate overloads inflate without attaching, attach by hand if asked, and then pass the root to
 * bind. bind finds the two children and throws when one of them is missing.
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

import com.ixrerio.modulecommon.R;

/** Binding for layout_label_icon_text. Only bind constructs it, so no field is ever null. */
public final class LayoutLabelIconTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView key;

  private LayoutLabelIconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView key) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned view the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_label_icon_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelIconTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it names the missing view; avatar is
    // checked before key.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new LayoutLabelIconTextBinding((LinearLayout) rootView, avatar, key);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
