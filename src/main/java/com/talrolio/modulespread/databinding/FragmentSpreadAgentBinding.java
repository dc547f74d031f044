/*
 * Typed access to fragment_spread_agent: two TextViews for the agent's name and phone, an
 * ImageView avatar and a NestedScrollView container. The static inflate and bind overloads pass
 * this layout's id to ViewDataBinding, which returns the concrete binding whose constructor sets
 * these final fields once.
 */
package com.talrolio.modulespread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolio.modulespread.R;

public abstract class FragmentSpreadAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentPhone;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final NestedScrollView container;

  /**
   * Subclasses supply the views found in the inflated tree; the local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentSpreadAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentName, TextView agentPhone, ImageView avatar, NestedScrollView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentName = agentName;
    this.agentPhone = agentPhone;
    this.avatar = avatar;
    this.container = container;
  }

  @NonNull
  public static FragmentSpreadAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpreadAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<FragmentSpreadAgentBinding>inflateInternal(inflater, R.layout.fragment_spread_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpreadAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpreadAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentSpreadAgentBinding>inflateInternal(inflater, R.layout.fragment_spread_agent, null, false, component);
  }

  public static FragmentSpreadAgentBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpreadAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_spread_agent.
    return (FragmentSpreadAgentBinding)bind(component, view, R.layout.fragment_spread_agent);
  }
}
