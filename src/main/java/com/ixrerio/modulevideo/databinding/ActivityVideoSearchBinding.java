/*
 * Abstract data-binding type for the activity_video_search layout, exposing the layout's frame
 * container, tab strip and pager as final fields. The static inflate overloads create that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones, so every path ends in the same library call with
 * R.layout.activity_video_search. The object returned is the subclass the library maps to that
 * layout id.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulevideo.R;

public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Subclasses pass in views already located in the inflated tree. _localFieldCount sizes the
   * library's table of observed fields.
   */
  protected ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, null, false, component);
  }

  public static ActivityVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_video_search, so the library hands back a
    // binding of this type.
    return (ActivityVideoSearchBinding)bind(component, view, R.layout.activity_video_search);
  }
}
