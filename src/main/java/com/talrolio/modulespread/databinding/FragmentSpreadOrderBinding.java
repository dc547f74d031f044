/*
 * Declares the binding type for the spread order layout: five views with ids become public final
 * fields, set once by the constructor. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * fragment_spread_order through inflateInternal. bind wraps a view that is already inflated from
 * the same layout.
 */
package com.talrolio.modulespread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrolio.modulespread.R;

public abstract class FragmentSpreadOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyName;

  @NonNull
  public final LinearLayout limit;

  @NonNull
  public final ImageView limitCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because nothing
   * in the layout is observed.
   */
  protected FragmentSpreadOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText companyName, LinearLayout limit, ImageView limitCheck, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.limit = limit;
    this.limitCheck = limitCheck;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSpreadOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpreadOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields a view tree of
    // fragment_spread_order whatever parent it is given.
    return ViewDataBinding.<FragmentSpreadOrderBinding>inflateInternal(inflater, R.layout.fragment_spread_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpreadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpreadOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSpreadOrderBinding>inflateInternal(inflater, R.layout.fragment_spread_order, null, false, component);
  }

  public static FragmentSpreadOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpreadOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view, so view must be the
    // root of fragment_spread_order.
    return (FragmentSpreadOrderBinding)bind(component, view, R.layout.fragment_spread_order);
  }
}
