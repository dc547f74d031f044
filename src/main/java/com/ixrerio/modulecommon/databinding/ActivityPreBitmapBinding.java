/*
 * Wraps the activity_pre_bitmap layout, giving typed access to its single PhotoView and static
 * factories that inflate the layout or bind to a tree already inflated from it. The overloads
 * without a component call through with DataBindingUtil's default component, and every path ends
 * in ViewDataBinding with R.layout.activity_pre_bitmap.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixrerio.modulecommon.R;

public abstract class ActivityPreBitmapBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Only the PhotoView is exposed here; the subclass keeps the root and an included
   * NavTitleLeftBinding privately.
   */
  protected ActivityPreBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityPreBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityPreBitmapBinding>inflateInternal(inflater, R.layout.activity_pre_bitmap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreBitmapBinding>inflateInternal(inflater, R.layout.activity_pre_bitmap, null, false, component);
  }

  public static ActivityPreBitmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreBitmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of that layout.
    return (ActivityPreBitmapBinding)bind(component, view, R.layout.activity_pre_bitmap);
  }
}
