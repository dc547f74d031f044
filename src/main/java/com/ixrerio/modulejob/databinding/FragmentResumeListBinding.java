/*
 * Typed view holder for the fragment_resume_list layout, with one final field per view that has an
 * id. The fields are filled once, through the protected constructor, by a concrete subclass that
 * decides which inflated view goes into which field. The inflate overloads without a component
 * pass the default binding component and end in ViewDataBinding.inflateInternal with this layout's
 * resource id. The bind overloads wrap a view that is already inflated in the same way.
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

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_resume_list.
 */
public abstract class FragmentResumeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final LinearLayout areaSwitch;

  @NonNull
  public final LinearLayout emptyResume;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resumeJobPost;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views the subclass has already found in the tree. _localFieldCount is the number of
   * observable objects the binding watches; the subclass passes 0 because the layout has no
   * variables.
   */
  protected FragmentResumeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area,
      ImageView areaIcon,
      LinearLayout areaSwitch,
      LinearLayout emptyResume,
      TextView filter,
      ImageView filterIcon,
      LinearLayout filterSwitch,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView resumeJobPost,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaIcon = areaIcon;
    this.areaSwitch = areaSwitch;
    this.emptyResume = emptyResume;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterSwitch = filterSwitch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resumeJobPost = resumeJobPost;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<FragmentResumeListBinding>inflateInternal(inflater, R.layout.fragment_resume_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes take no effect until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentResumeListBinding>inflateInternal(inflater, R.layout.fragment_resume_list, null, false, component);
  }

  @NonNull
  public static FragmentResumeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_resume_list, because the layout id chooses
    // which binding class is created for it.
    return (FragmentResumeListBinding)bind(component, view, R.layout.fragment_resume_list);
  }
}
