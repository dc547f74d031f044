/*
 * Typed view holder for the fragment_resume_rank_list layout, with a final field for each of its
 * nine views that have ids. A concrete subclass fills the fields once through the protected
 * constructor. The inflate overloads inflate the layout by resource id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component supply DataBindingUtil's default component.
 */
package com.ixrerio.modulejob.databinding;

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

import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_resume_rank_list.
 */
public abstract class FragmentResumeRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView edu;

  @NonNull
  public final LinearLayout mySort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sortNo;

  @NonNull
  public final ImageView sortNoIcon;

  @NonNull
  public final TextView user;

  /**
   * The views arrive already cast by the subclass. The count is the number of watched observable
   * objects, which is 0 for this layout.
   */
  protected FragmentResumeRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView desc,
      TextView edu,
      LinearLayout mySort,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView sortNo,
      ImageView sortNoIcon,
      TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.desc = desc;
    this.edu = edu;
    this.mySort = mySort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortNo = sortNo;
    this.sortNoIcon = sortNoIcon;
    this.user = user;
  }

  @NonNull
  public static FragmentResumeRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentResumeRankListBinding>inflateInternal(inflater, R.layout.fragment_resume_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take no effect until the view is
    // attached somewhere.
    return ViewDataBinding.<FragmentResumeRankListBinding>inflateInternal(inflater, R.layout.fragment_resume_rank_list, null, false, component);
  }

  @NonNull
  public static FragmentResumeRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build, so the view has to
    // be the root of this layout.
    return (FragmentResumeRankListBinding)bind(component, view, R.layout.fragment_resume_rank_list);
  }
}
