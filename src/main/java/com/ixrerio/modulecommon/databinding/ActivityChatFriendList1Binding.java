/*
 * Exposes six views from activity_chat_friend_list1: an overlay TextView, a SideIndexBar, an
 * EditText input, a RecyclerView inside a SmartRefreshLayout and a toSearch TextView. The static
 * factories either inflate that layout or bind an existing tree, each passing this layout's
 * resource id to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component. The parameter order of the constructor is the contract that the Impl's casts must
 * follow.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.SideIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds R.layout.activity_chat_friend_list1. */
public abstract class ActivityChatFriendList1Binding extends ViewDataBinding {
  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout container of the list, typed as that library's class so its refresh API
   * can be called directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView toSearch;

  /**
   * The parameter order must stay the same as the Impl's slots 1 to 6. If two parameters of the
   * same view type were swapped, for example the two TextViews, the code would still compile but
   * the wrong views would be bound.
   */
  protected ActivityChatFriendList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cpOverlay,
      SideIndexBar cpSideIndexBar,
      EditText input,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView toSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.input = input;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toSearch = toSearch;
  }

  @NonNull
  public static ActivityChatFriendList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root is used only to resolve the top
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatFriendList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatFriendList1Binding>inflateInternal(inflater, R.layout.activity_chat_friend_list1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatFriendList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the XML layout parameters of the top view are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatFriendList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and no attachment.
    return ViewDataBinding.<ActivityChatFriendList1Binding>inflateInternal(inflater, R.layout.activity_chat_friend_list1, null, false, component);
  }

  public static ActivityChatFriendList1Binding bind(@NonNull View view) {
    // The view must be the top view of this layout as it was inflated, not any child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatFriendList1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatFriendList1Binding)bind(component, view, R.layout.activity_chat_friend_list1);
  }
}
