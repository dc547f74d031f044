/*
 * Exposes twelve id-tagged views of the course list layout as final fields. These are four
 * LinearLayout containers for district, free, major and status, plus a select container, the
 * TextViews shown in them, a plain View named layer, a RecyclerView and a SmartRefreshLayout. The
 * static factories inflate R.layout.fragment_train_courselist or bind to a view already built from
 * it. The overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated overload of the same kind, which calls inflateInternal or bind on the base class.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_train_courselist
 */
public abstract class FragmentTrainCourselistBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView district;
  @NonNull
  public final android.widget.LinearLayout districtContainer;
  @NonNull
  public final android.widget.LinearLayout freeContainer;
  @NonNull
  public final android.widget.TextView freeTxt;
  /**
   * Typed as a plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final android.view.View layer;
  @NonNull
  public final android.widget.LinearLayout majorContainer;
  @NonNull
  public final android.widget.TextView majorTxt;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.LinearLayout selectContainer;
  @NonNull
  public final android.widget.LinearLayout statusContainer;
  @NonNull
  public final android.widget.TextView statusTxt;
  /**
   * Parameters follow alphabetical id order, and a subclass must pass its mapped views in exactly
   * this order, since adjacent parameters share types. Swapping two TextViews or two LinearLayouts
   * would still compile but wire the wrong view to the field.
   */
  protected FragmentTrainCourselistBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView district
    , android.widget.LinearLayout districtContainer
    , android.widget.LinearLayout freeContainer
    , android.widget.TextView freeTxt
    , android.view.View layer
    , android.widget.LinearLayout majorContainer
    , android.widget.TextView majorTxt
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.LinearLayout selectContainer
    , android.widget.LinearLayout statusContainer
    , android.widget.TextView statusTxt
  ) {
    // The base class is set up before the view fields are assigned, so the fields are not yet set
    // during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.district = district;
    this.districtContainer = districtContainer;
    this.freeContainer = freeContainer;
    this.freeTxt = freeTxt;
    this.layer = layer;
    this.majorContainer = majorContainer;
    this.majorTxt = majorTxt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectContainer = selectContainer;
    this.statusContainer = statusContainer;
    this.statusTxt = statusTxt;
  }
  @NonNull
  public static FragmentTrainCourselistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainCourselistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainCourselistBinding>inflateInternal(inflater, R.layout.fragment_train_courselist, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrainCourselistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainCourselistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated without parent-derived layout parameters and is
    // not attached.
    return androidx.databinding.ViewDataBinding.<FragmentTrainCourselistBinding>inflateInternal(inflater, R.layout.fragment_train_courselist, null, false, component);
  }
  @NonNull
  public static FragmentTrainCourselistBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainCourselistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup by layout id returns the general binding type, so the result is cast to this
    // class.
    return (FragmentTrainCourselistBinding)bind(component, view, R.layout.fragment_train_courselist);
  }
}
