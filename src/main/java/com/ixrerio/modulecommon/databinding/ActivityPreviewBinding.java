/*
 * Gives typed access to three views of activity_preview: a Button named changge, the FrameLayout
 * clRoot, and a FaceView from the module's camera package, along with static factories. inflate
 * creates a new tree from R.layout.activity_preview and bind attaches to one already inflated. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated forms that take it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.camera.FaceView;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button changge;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final FaceView fvTitle;

  /**
   * The three views are assigned once to final fields after the base constructor has stored the
   * root and the field count.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changge, FrameLayout clRoot, FaceView fvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changge = changge;
    this.clRoot = clRoot;
    this.fvTitle = fvTitle;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_preview tree, since the lookup is keyed by that
    // layout id.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
