/*
 * Wraps the dialog_near_love_success layout, and bind looks up no child views, so the binding
 * carries only its LinearLayout root. inflate produces the view and hands it to bind, which checks
 * it for null and casts it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.modulecommon.R;

public final class DialogNearLoveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogNearLoveSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearLoveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearLoveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Attaching to a non-null parent is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_near_love_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearLoveSuccessBinding bind(@NonNull View rootView) {
    // Runtime check, because the @NonNull annotation is not enforced. A root of any class other
    // than LinearLayout then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogNearLoveSuccessBinding((LinearLayout) rootView);
  }
}
