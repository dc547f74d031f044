/*
 * Exposes the views of the activity_job_search layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_job_search. That call returns a concrete subclass, which fills the fields
 * through the protected constructor. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads, so both kinds of
 * entry reach the same two calls.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulejob.R;

public abstract class ActivityJobSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterSwitch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass must pass the views in exactly this order. Each final field is set once here and
   * never reassigned, so a view passed in the wrong position stays attached to the wrong field.
   */
  protected ActivityJobSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView filter, ImageView filterIcon, LinearLayout filterSwitch,
      TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterSwitch = filterSwitch;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached. LayoutInflater then has
    // no parent against which to resolve the root element's layout_ attributes, so the caller
    // supplies layout params when adding the view.
    return ViewDataBinding.<ActivityJobSearchBinding>inflateInternal(inflater, R.layout.activity_job_search, null, false, component);
  }

  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root element's layout_ attributes are resolved against it. The
    // inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityJobSearchBinding>inflateInternal(inflater, R.layout.activity_job_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_job_search being this class's
    // subclass, so view should be the root of a hierarchy inflated from that layout.
    return (ActivityJobSearchBinding)bind(component, view, R.layout.activity_job_search);
  }
}
