/*
 * Gives callers the all-live layout's RecyclerView and SmartRefreshLayout as final fields, and
 * offers static factories that inflate R.layout.fragment_train_all_live or bind to a view built
 * from it. The three-argument inflate, the one-argument inflate and the one-argument bind each
 * forward to the deprecated overload of the same kind with DataBindingUtil's default component.
 * Those overloads then hand off to inflateInternal or bind on the base class.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_train_all_live
 */
public abstract class FragmentTrainAllLiveBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  protected FragmentTrainAllLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view references are fixed at construction, in the order the subclass passes them from
    // its mapped array.
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  @NonNull
  public static FragmentTrainAllLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainAllLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainAllLiveBinding>inflateInternal(inflater, R.layout.fragment_train_all_live, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrainAllLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainAllLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view gets no parent and no layout parameters from one.
    return androidx.databinding.ViewDataBinding.<FragmentTrainAllLiveBinding>inflateInternal(inflater, R.layout.fragment_train_all_live, null, false, component);
  }
  @NonNull
  public static FragmentTrainAllLiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainAllLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns the general binding type for the layout id, so it is cast to this
    // class here.
    return (FragmentTrainAllLiveBinding)bind(component, view, R.layout.fragment_train_all_live);
  }
}
