/*
 * Binds the activity_url_set layout to three EditText views and exposes them as final fields, so
 * callers read and change the entered URLs without looking views up by id. Every inflate and bind
 * entry point ends in a ViewDataBinding helper keyed on R.layout.activity_url_set. That helper
 * either inflates the layout or wraps an existing tree, then returns the binding object. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityUrlSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatSocketUrl;

  @NonNull
  public final EditText cloudUrl;

  @NonNull
  public final EditText toolUrl;

  /**
   * A subclass passes in views it has already located; each field is assigned once here and never
   * reassigned.
   */
  protected ActivityUrlSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatSocketUrl, EditText cloudUrl, EditText toolUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSocketUrl = chatSocketUrl;
    this.cloudUrl = cloudUrl;
    this.toolUrl = toolUrl;
  }

  @NonNull
  public static ActivityUrlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the binding's root view is
    // not added to it.
    return ViewDataBinding.<ActivityUrlSetBinding>inflateInternal(inflater, R.layout.activity_url_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without a container's
    // layout parameters.
    return ViewDataBinding.<ActivityUrlSetBinding>inflateInternal(inflater, R.layout.activity_url_set, null, false, component);
  }

  public static ActivityUrlSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from activity_url_set.
    return (ActivityUrlSetBinding)bind(component, view, R.layout.activity_url_set);
  }
}
