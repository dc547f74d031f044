/*
 * Wraps a layout whose only view is an EditText root. There are no children to look up, so bind
 * just checks for null and casts.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.moduleedu.R;

public final class LayoutExamInputTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private LayoutExamInputTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_exam_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamInputTextBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message "rootView" before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an EditText.
    return new LayoutExamInputTextBinding((EditText) rootView);
  }
}
