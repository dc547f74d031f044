/*
 * Binds the activity_chat_greet_settings layout, exposing a counts TextView, the countsContainer
 * LinearLayout around it and a RecyclerView. Each inflate or bind factory ends in ViewDataBinding
 * with this layout's resource id; the variants without a component pass DataBindingUtil's default
 * component. The returned object is the subclass that the runtime maps to this layout.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_chat_greet_settings. */
public abstract class ActivityChatGreetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView counts;

  /**
   * A LinearLayout found by its own id. It is a separate view from the top LinearLayout that the
   * Impl stores privately.
   */
  @NonNull
  public final LinearLayout countsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in slot order 1, 2, 3 from the Impl. _localFieldCount tells ViewDataBinding
   * how many observable fields to watch.
   */
  protected ActivityChatGreetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counts,
      LinearLayout countsContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counts = counts;
    this.countsContainer = countsContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatGreetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and with attachToRoot false the tree is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatGreetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGreetSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_greet_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGreetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches the returned top view and provides its layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatGreetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGreetSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_greet_settings, null, false, component);
  }

  public static ActivityChatGreetSettingsBinding bind(@NonNull View view) {
    // Wraps an already inflated copy of this layout without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGreetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatGreetSettingsBinding)bind(component, view, R.layout.activity_chat_greet_settings);
  }
}
