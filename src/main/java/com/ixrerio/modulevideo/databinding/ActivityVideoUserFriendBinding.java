/*
 * Abstract data-binding type for the activity_video_user_friend layout, exposing its tab strip and
 * pager as final fields. The inflate overloads without a component delegate to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal with R.layout.activity_video_user_friend. bind wraps an existing
 * view through the same library, and the instance comes back as whichever subclass the library
 * maps to that layout.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulevideo.R;

public abstract class ActivityVideoUserFriendBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives views already found in the tree. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityVideoUserFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoUserFriendBinding>inflateInternal(inflater, R.layout.activity_video_user_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityVideoUserFriendBinding>inflateInternal(inflater, R.layout.activity_video_user_friend, null, false, component);
  }

  public static ActivityVideoUserFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoUserFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_video_user_friend.
    return (ActivityVideoUserFriendBinding)bind(component, view, R.layout.activity_video_user_friend);
  }
}
