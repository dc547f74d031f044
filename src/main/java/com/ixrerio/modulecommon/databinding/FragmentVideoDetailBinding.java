/*
 * Exposes the fragment_video_detail layout through a single typed view field, superPlayerView, of
 * type DetailGSYVideoPlayer. The static inflate overloads build the view tree and binding together
 * and pass the layout id to ViewDataBinding's inflateInternal. bind attaches a binding to a view
 * that already exists. Each overload without a component first fetches DataBindingUtil's default
 * component, then calls the deprecated overload that takes one.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;
import com.ixrerio.player.DetailGSYVideoPlayer;

/** Binds R.layout.fragment_video_detail. */
public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null by annotation; the subclass supplies it from the
   * mapped views.
   */
  @NonNull
  public final DetailGSYVideoPlayer superPlayerView;

  /**
   * The subclass passes the cast player view here alongside the root and a local field count of 0.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailGSYVideoPlayer superPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superPlayerView = superPlayerView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload free of the deprecated parameter for
    // callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false root, if non-null, only
    // shapes layout params.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.fragment_video_detail and casts the
    // result.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
