/*
 * Gives typed access to the fragment_video_user_friend layout through six view fields: a clear
 * ImageView, an input EditText, a RecyclerView and a SmartRefreshLayout. It also holds a
 * searchContainer LinearLayout and a toSearch TextView. The constructor takes these views in that
 * order and stores each in a final field, so they never change after construction. The inflate
 * overloads send R.layout.fragment_video_user_friend to inflateInternal, while bind wraps an
 * existing view. The overloads without a component fetch DataBindingUtil's default component
 * first.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds R.layout.fragment_video_user_friend. */
public abstract class FragmentVideoUserFriendBinding extends ViewDataBinding {
  /**
   * This field and the five below are final and non-null by annotation; the subclass passes each
   * from its mapped-views array.
   */
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText input;

  /**
   * A SmartRefreshLayout is declared below, in the library's com.scwang package.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView toSearch;

  /**
   * The subclass passes bindings slots 1 to 6 here in parameter order, so reordering the
   * parameters requires reordering those casts.
   */
  protected FragmentVideoUserFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear,
      EditText input,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LinearLayout searchContainer,
      TextView toSearch) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.input = input;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.toSearch = toSearch;
  }

  @NonNull
  public static FragmentVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoUserFriendBinding>inflateInternal(inflater, R.layout.fragment_video_user_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentVideoUserFriendBinding>inflateInternal(inflater, R.layout.fragment_video_user_friend, null, false, component);
  }

  public static FragmentVideoUserFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoUserFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this layout id to this class.
    return (FragmentVideoUserFriendBinding)bind(component, view, R.layout.fragment_video_user_friend);
  }
}
