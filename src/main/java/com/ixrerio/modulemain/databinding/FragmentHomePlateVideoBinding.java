/*
 * Holds typed references to the two views of the fragment_home_plate_video layout. Static
 * factories either inflate that layout or wrap a view that is already inflated. Every overload
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id. The instance that
 * comes back is a concrete subclass, and its constructor fills these final fields.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;
import com.ixrerio.player.DetailGSYVideoPlayer;

public abstract class FragmentHomePlateVideoBinding extends ViewDataBinding {
  /**
   * The constructor stores whatever player it is given without a null check, so this annotation
   * only holds if the subclass passes a real view.
   */
  @NonNull
  public final DetailGSYVideoPlayer auiVideoListView;

  @NonNull
  public final FrameLayout videoListContainer;

  protected FragmentHomePlateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailGSYVideoPlayer auiVideoListView, FrameLayout videoListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auiVideoListView = auiVideoListView;
    this.videoListContainer = videoListContainer;
  }

  @NonNull
  public static FragmentHomePlateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. Root supplies layout
    // params to the new view, and attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePlateVideoBinding>inflateInternal(inflater, R.layout.fragment_home_plate_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePlateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the inflated view gets no parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentHomePlateVideoBinding>inflateInternal(inflater, R.layout.fragment_home_plate_video, null, false, component);
  }

  public static FragmentHomePlateVideoBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_home_plate_video layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePlateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePlateVideoBinding)bind(component, view, R.layout.fragment_home_plate_video);
  }
}
