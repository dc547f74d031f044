/*
 * Exposes the views of the activity_chat_session_list layout as typed fields on top of the
 * AndroidX ViewDataBinding base, so callers reach them without findViewById. The inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Each overload without a component argument forwards to its sibling, passing
 * DataBindingUtil.getDefaultComponent(). Its one view field, container, is final and is set once
 * by the protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityChatSessionListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses pass in views they have already found, so the field never changes after this;
   * _localFieldCount goes straight to the base class.
   */
  protected ActivityChatSessionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated top view.
    return ViewDataBinding.<ActivityChatSessionListBinding>inflateInternal(inflater, R.layout.activity_chat_session_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, and no parent resolves
    // the layout parameters of its top view.
    return ViewDataBinding.<ActivityChatSessionListBinding>inflateInternal(inflater, R.layout.activity_chat_session_list, null, false, component);
  }

  @NonNull
  public static ActivityChatSessionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSessionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the activity_chat_session_list id, so the cast assumes the view was
    // inflated from that layout.
    return (ActivityChatSessionListBinding)bind(component, view, R.layout.activity_chat_session_list);
  }
}
