/*
 * Wraps the ceshi layout, whose root is a LinearLayout, and holds a typed reference to its
 * appbar_back ImageView. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root to bind directly. bind looks up the
 * single child and throws at once if it is absent.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulemain.R;

public final class CeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appbarBack;

  private CeshiBinding(@NonNull LinearLayout rootView, @NonNull ImageView appbarBack) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach set to false. Attaching happens
    // in the addView call below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeshiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar_back;
      ImageView appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }

      return new CeshiBinding((LinearLayout) rootView, appbarBack);
    }
    // id still holds appbar_back here, the only id looked up, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
