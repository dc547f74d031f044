/*
 * Gives typed access to activity_job_chat_conversation but exposes no views of its own; only the
 * root is available, through getRoot on the base class. The inflate overloads inflate the layout
 * and return its binding. The bind overloads wrap an inflated tree. Each overload without a
 * component supplies DataBindingUtil's default one.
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
 * Binding for activity_job_chat_conversation.
 */
public abstract class ActivityJobChatConversationBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, the root and the observable field count go to the
   * base class.
   */
  protected ActivityJobChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityJobChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityJobChatConversationBinding>inflateInternal(inflater, R.layout.activity_job_chat_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityJobChatConversationBinding>inflateInternal(inflater, R.layout.activity_job_chat_conversation, null, false, component);
  }

  @NonNull
  public static ActivityJobChatConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobChatConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a tree inflated from activity_job_chat_conversation.
    return (ActivityJobChatConversationBinding)bind(component, view, R.layout.activity_job_chat_conversation);
  }
}
