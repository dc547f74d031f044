/*
 * Binding for the fragment_user_msg layout, which exposes no view fields because none of its views
 * are given ids in the binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component supply DataBindingUtil's default component.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for fragment_user_msg.
 */
public abstract class FragmentUserMsgBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to set.
   */
  protected FragmentUserMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUserMsgBinding>inflateInternal(inflater, R.layout.fragment_user_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes take no effect until it is
    // attached.
    return ViewDataBinding.<FragmentUserMsgBinding>inflateInternal(inflater, R.layout.fragment_user_msg, null, false, component);
  }

  @NonNull
  public static FragmentUserMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the view has to be this layout's
    // root.
    return (FragmentUserMsgBinding)bind(component, view, R.layout.fragment_user_msg);
  }
}
