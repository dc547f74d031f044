/*
 * Abstract binding for the fragment_video layout, holding its submit text view and
 * DetailGSYVideoPlayer in final fields set by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_video. Both bind overloads go through the
 * data-binding mapper, which creates FragmentVideoBindingImpl when the root's tag matches.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.allcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.allcommon.R;
import com.ixrerio.player.DetailGSYVideoPlayer;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final DetailGSYVideoPlayer superPlayerView;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submit, DetailGSYVideoPlayer superPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.superPlayerView = superPlayerView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper with fragment_video's id, so a root whose tag is missing or
    // different throws there rather than at this cast.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
