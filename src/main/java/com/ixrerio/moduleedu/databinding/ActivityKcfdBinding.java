/*
 * Gives typed access to the one ViewPager2 with an id in the activity_kcfd layout, and creates or
 * looks up such a binding. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_kcfd. The bind overloads ask the library for the binding attached to an
 * existing root of that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.moduleedu.R;

public abstract class ActivityKcfdBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The ViewPager2 is stored once and never replaced, so it keeps pointing at the view inside this
   * layout.
   */
  protected ActivityKcfdBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityKcfdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null. With attachToRoot true, the inflated root joins that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKcfdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, and null is allowed.
    return ViewDataBinding.<ActivityKcfdBinding>inflateInternal(inflater, R.layout.activity_kcfd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKcfdBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that passes a null parent and false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKcfdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKcfdBinding>inflateInternal(inflater, R.layout.activity_kcfd, null, false, component);
  }

  public static ActivityKcfdBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKcfdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_kcfd, because the library looks the
    // binding up by that layout id.
    return (ActivityKcfdBinding)bind(component, view, R.layout.activity_kcfd);
  }
}
