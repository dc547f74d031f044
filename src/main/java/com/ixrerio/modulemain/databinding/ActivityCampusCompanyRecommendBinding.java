package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulemain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_campus_company_recommend. It exposes the refresh layout and the list; the
 * LinearLayout root stays private in the subclass.
 */
public abstract class ActivityCampusCompanyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order is recyclerView and then refreshLayout. Since the two types differ, a swap
   * would fail to compile rather than bind the wrong view.
   */
  protected ActivityCampusCompanyRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCampusCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_campus_company_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCampusCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusCompanyRecommendBinding>inflateInternal(inflater, R.layout.activity_campus_company_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_campus_company_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCampusCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusCompanyRecommendBinding>inflateInternal(inflater, R.layout.activity_campus_company_recommend, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_campus_company_recommend layout, because the
   * binding is chosen by that layout id.
   */
  public static ActivityCampusCompanyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCampusCompanyRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCampusCompanyRecommendBinding)bind(component, view, R.layout.activity_campus_company_recommend);
  }
}
