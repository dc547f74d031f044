/*
 * Wraps layout_exam_input_text, whose root is itself an EditText, so the binding has no child
 * views to resolve. inflate loads the layout detached, adds it to the parent if asked, and passes
 * it to bind, which casts the root and stores it.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.moduletrain.R;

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
    View root = inflater.inflate(R.layout.layout_exam_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamInputTextBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check makes a null root throw a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than EditText throws ClassCastException here.
    return new LayoutExamInputTextBinding((EditText) rootView);
  }
}
