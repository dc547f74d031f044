/*
 * Exposes the four id-carrying views of fragment_job_collect_post_list as final public fields.
 * Instances come either from inflating that layout or from wrapping a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, which is null unless the app has set one. Those twins hand
 * the layout id to ViewDataBinding, whose subclass for this layout finds the views and passes them
 * through the protected constructor.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_job_collect_post_list.
 */
public abstract class FragmentJobCollectPostListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout compareContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView toCompare;

  /**
   * Only the subclass calls this, with views already pulled from the inflated tree.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected FragmentJobCollectPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout compareContainer,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView toCompare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareContainer = compareContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toCompare = toCompare;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new root view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static FragmentJobCollectPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobCollectPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobCollectPostListBinding>inflateInternal(inflater, R.layout.fragment_job_collect_post_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until something adds it to
   * a container.
   */
  @NonNull
  public static FragmentJobCollectPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobCollectPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobCollectPostListBinding>inflateInternal(inflater, R.layout.fragment_job_collect_post_list, null, false, component);
  }

  /**
   * The cast in the two-argument form needs view to have been inflated from
   * fragment_job_collect_post_list.
   */
  @NonNull
  public static FragmentJobCollectPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobCollectPostListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobCollectPostListBinding)bind(component, view, R.layout.fragment_job_collect_post_list);
  }
}
