/*
 * Holds a typed reference to the ViewPager2 of the activity_near_job layout, along with static
 * factories that create the binding. inflate builds the view tree from the layout resource, and
 * bind wraps a tree already inflated from it. Both go through ViewDataBinding, which returns the
 * subclass that fills viewpager.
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

public abstract class ActivityNearJobBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The single view argument is the ViewPager2 that the subclass takes from its mapped array.
   */
  protected ActivityNearJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityNearJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearJobBinding>inflateInternal(inflater, R.layout.activity_near_job, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityNearJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearJobBinding>inflateInternal(inflater, R.layout.activity_near_job, null, false, component);
  }

  /**
   * Wraps an existing tree, keyed by the activity_near_job layout id.
   */
  @NonNull
  public static ActivityNearJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a subclass of this type.
    return (ActivityNearJobBinding)bind(component, view, R.layout.activity_near_job);
  }
}
