/*
 * Provides the binding type for activity_job_main, with one typed field for the ViewPager2. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and call the
 * ones that take it. Those either inflate through ViewDataBinding.inflateInternal with this
 * layout's id, or bind an existing tree through ViewDataBinding.bind. The concrete subclass passes
 * the pager into the constructor, which stores it once.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_job_main.
 */
public abstract class ActivityJobMainBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor; nothing in this binding sets the pager's adapter or
   * pages.
   */
  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityJobMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobMainBinding>inflateInternal(inflater, R.layout.activity_job_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobMainBinding>inflateInternal(inflater, R.layout.activity_job_main, null, false, component);
  }

  @NonNull
  public static ActivityJobMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from activity_job_main.
    return (ActivityJobMainBinding)bind(component, view, R.layout.activity_job_main);
  }
}
