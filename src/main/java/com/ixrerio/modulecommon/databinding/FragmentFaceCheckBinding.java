/*
 * Holds final references to the four views of the fragment_face_check layout: a Button, a
 * FrameLayout, a TextView and a FaceView. Its static factories either inflate that layout or
 * attach to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.fragment_face_check. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the matching @Deprecated overload.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.camera.FaceView;

/** Binds R.layout.fragment_face_check. */
public abstract class FragmentFaceCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button changge;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final FaceView fvTitle;

  /**
   * Runs once from a subclass after the views have been found; the fields are final, so each
   * reference stays fixed for the binding's lifetime.
   */
  protected FragmentFaceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changge,
      FrameLayout clRoot,
      TextView countDownTimer,
      FaceView fvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changge = changge;
    this.clRoot = clRoot;
    this.countDownTimer = countDownTimer;
    this.fvTitle = fvTitle;
  }

  @NonNull
  public static FragmentFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceCheckBinding>inflateInternal(inflater, R.layout.fragment_face_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view has no parent and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFaceCheckBinding>inflateInternal(inflater, R.layout.fragment_face_check, null, false, component);
  }

  public static FragmentFaceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for the given view.
    return (FragmentFaceCheckBinding)bind(component, view, R.layout.fragment_face_check);
  }
}
