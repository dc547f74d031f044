/*
 * Gives typed access to a data-binding layout made of a RecyclerView and a SwipeRefreshLayout.
 * Callers either inflate R.layout.layout_list_with_swipe_refresh through the inflate overloads or
 * wrap an existing tree with bind(). Every path reaches ViewDataBinding, which constructs the
 * concrete binding. Overloads that take no component pass DataBindingUtil.getDefaultComponent() on
 * to the overload that does.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerio.modulecommon.R;

public abstract class LayoutListWithSwipeRefreshBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding for its observer slots; the two views stay fixed
   * for the life of the binding.
   */
  protected LayoutListWithSwipeRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static LayoutListWithSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListWithSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; a null root means the root
    // gets no layout params from a parent.
    return ViewDataBinding.<LayoutListWithSwipeRefreshBinding>inflateInternal(inflater, R.layout.layout_list_with_swipe_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListWithSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListWithSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout is inflated with no parent and no attachment, so adding the root to a
    // container is left to the caller.
    return ViewDataBinding.<LayoutListWithSwipeRefreshBinding>inflateInternal(inflater, R.layout.layout_list_with_swipe_refresh, null, false, component);
  }

  public static LayoutListWithSwipeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListWithSwipeRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is then cast to this class.
    return (LayoutListWithSwipeRefreshBinding)bind(component, view, R.layout.layout_list_with_swipe_refresh);
  }
}
