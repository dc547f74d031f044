/*
 * Gives typed access to the two id-bearing views of the activity_chat_custom_emoji_manage layout,
 * a TextView and a RecyclerView, and offers static factories that either inflate that layout or
 * wrap a view tree that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, so the runtime decides which concrete
 * subclass is returned. The overloads without a component only fill in DataBindingUtil's default
 * component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_chat_custom_emoji_manage. */
public abstract class ActivityChatCustomEmojiManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields to track; the Impl in this package
   * passes 0.
   */
  protected ActivityChatCustomEmojiManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView del,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatCustomEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root; with
    // false, root only supplies layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatCustomEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCustomEmojiManageBinding>inflateInternal(inflater, R.layout.activity_chat_custom_emoji_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatCustomEmojiManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's XML layout parameters are not applied until a caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatCustomEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCustomEmojiManageBinding>inflateInternal(inflater, R.layout.activity_chat_custom_emoji_manage, null, false, component);
  }

  public static ActivityChatCustomEmojiManageBinding bind(@NonNull View view) {
    // The view must be the top view of an already inflated copy of this layout. The returned
    // binding reuses those views and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatCustomEmojiManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatCustomEmojiManageBinding)bind(component, view, R.layout.activity_chat_custom_emoji_manage);
  }
}
