/*
 * Entry point for the activity_train_living_intro layout. It exposes no view fields, only the root
 * that ViewDataBinding already tracks. The inflate overloads create a new view tree from
 * R.layout.activity_train_living_intro, and bind wraps a tree that already exists. All of them
 * delegate to ViewDataBinding, which builds the concrete subclass and returns it typed as this
 * class.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_living_intro
 */
public abstract class ActivityTrainLivingIntroBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Only the base arguments are taken, because no child views of this layout are tracked by id.
   */
  protected ActivityTrainLivingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * When attachToRoot is true, the new tree becomes a child of root. Otherwise, a non-null root
   * only supplies layout parameters for the new top view.
   */
  @NonNull
  public static ActivityTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The caller supplies the binding component, which is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainLivingIntroBinding>inflateInternal(inflater, R.layout.activity_train_living_intro, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainLivingIntroBinding>inflateInternal(inflater, R.layout.activity_train_living_intro, null, false, component);
  }
  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTrainLivingIntroBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainLivingIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_train_living_intro, and its result is cast to this
    // type.
    return (ActivityTrainLivingIntroBinding)bind(component, view, R.layout.activity_train_living_intro);
  }
}
