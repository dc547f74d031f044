/*
 * Exposes the recommendSwitchStatus ImageView from the activity_recommend_settings layout and the
 * factories that produce a binding for it. Every overload resolves to
 * R.layout.activity_recommend_settings through ViewDataBinding, and those without a component
 * argument use DataBindingUtil.getDefaultComponent(). The field is filled once, by the concrete
 * subclass through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public abstract class ActivityRecommendSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendSwitchStatus;

  /**
   * recommendSwitchStatus is final and non-null, so it must be located before construction.
   */
  protected ActivityRecommendSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView recommendSwitchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendSwitchStatus = recommendSwitchStatus;
  }

  @NonNull
  public static ActivityRecommendSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; if false, root at most supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityRecommendSettingsBinding>inflateInternal(inflater, R.layout.activity_recommend_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityRecommendSettingsBinding>inflateInternal(inflater, R.layout.activity_recommend_settings, null, false, component);
  }

  public static ActivityRecommendSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_recommend_settings; another layout's root
    // yields a different binding class.
    return (ActivityRecommendSettingsBinding)bind(component, view, R.layout.activity_recommend_settings);
  }
}
