/*
 * Wraps the activity_chat_custom_emoji_upload layout, whose only id-bearing view is a PhotoView
 * from the chrisbanes photoview library. The static factories either inflate the layout or bind an
 * existing tree, and every path passes this layout's resource id to ViewDataBinding. The overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_chat_custom_emoji_upload. */
public abstract class ActivityChatCustomEmojiUploadBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Receives the PhotoView already cast by a subclass. _localFieldCount sizes the parent's table
   * of observed fields.
   */
  protected ActivityChatCustomEmojiUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityChatCustomEmojiUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the tree joins root depends only on
    // attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatCustomEmojiUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCustomEmojiUploadBinding>inflateInternal(inflater, R.layout.activity_chat_custom_emoji_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatCustomEmojiUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatCustomEmojiUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCustomEmojiUploadBinding>inflateInternal(inflater, R.layout.activity_chat_custom_emoji_upload, null, false, component);
  }

  public static ActivityChatCustomEmojiUploadBinding bind(@NonNull View view) {
    // Valid only for a view tree inflated from activity_chat_custom_emoji_upload; the existing
    // PhotoView is reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatCustomEmojiUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatCustomEmojiUploadBinding)bind(component, view, R.layout.activity_chat_custom_emoji_upload);
  }
}
