/*
 * Holds the three views of the fragment_job_collect_company_list layout (an EditText, a
 * RecyclerView and a SmartRefreshLayout) as final fields set once by the protected constructor.
 * The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * bind wraps an existing view tree. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component versions.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentJobCollectCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the subclass's slot map this view is numbered 2, between input at 1 and recyclerView at 3.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are in alphabetical order of field name, which is why recyclerView comes before
   * refreshLayout here even though the subclass gives them slots 3 and 2.
   */
  protected FragmentJobCollectCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentJobCollectCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobCollectCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_job_collect_company_list is named here and in the
    // two-argument component overload, and every inflate path reaches one of the two.
    return ViewDataBinding.<FragmentJobCollectCompanyListBinding>inflateInternal(inflater, R.layout.fragment_job_collect_company_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view to a
   * container themselves.
   */
  @NonNull
  public static FragmentJobCollectCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobCollectCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobCollectCompanyListBinding>inflateInternal(inflater, R.layout.fragment_job_collect_company_list, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_job_collect_company_list, because the
   * lookup is keyed by that layout id.
   */
  @NonNull
  public static FragmentJobCollectCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobCollectCompanyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentJobCollectCompanyListBinding)bind(component, view, R.layout.fragment_job_collect_company_list);
  }
}
