/*
 * Wraps the layout_verfication_input layout, whose root is itself a VerificationCodeInputView, so
 * no child lookups are needed. bind casts the root and stores it twice, as rootView and as
 * vcivCode, so both fields refer to one object.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.modulecommon.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class LayoutVerficationInputBinding implements ViewBinding {
  @NonNull
  private final VerificationCodeInputView rootView;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  private LayoutVerficationInputBinding(@NonNull VerificationCodeInputView rootView,
      @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public VerificationCodeInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerficationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerficationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verfication_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerficationInputBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull, because the annotation does
    // not stop a null from being passed at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view. A root of any other type throws a ClassCastException here.
    VerificationCodeInputView vcivCode = (VerificationCodeInputView) rootView;

    return new LayoutVerficationInputBinding((VerificationCodeInputView) rootView, vcivCode);
  }
}
