/*
 * Gives typed access to the views of the chat layout and creates that access by inflating
 * R.layout.activity_chat or by binding to a root inflated from it. Besides platform widgets it
 * holds a RecyclerView, a SmartRefreshLayout and the module's own ChatInputEditText, so those
 * classes must be on the classpath wherever the layout is inflated. The static inflate and bind
 * methods with no component argument use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.ChatInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds R.layout.activity_chat. */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatCantTalkTips;

  /**
   * Filled from the view with id face_btn; moreBtn likewise comes from more_btn.
   */
  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final TextView greet;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Typed as ChatInputEditText rather than EditText, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final ChatInputEditText input;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView send;

  /**
   * Parameter order matches slots 1 to 9 in ActivityChatBindingImpl and must change together with
   * it.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatCantTalkTips,
      ImageView faceBtn,
      TextView greet,
      LinearLayout headerContainer,
      ChatInputEditText input,
      ImageView moreBtn,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCantTalkTips = chatCantTalkTips;
    this.faceBtn = faceBtn;
    this.greet = greet;
    this.headerContainer = headerContainer;
    this.input = input;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.send = send;
  }

  /**
   * Inflates into a given parent using the default component; with attachToRoot true, the root is
   * added to that parent.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
