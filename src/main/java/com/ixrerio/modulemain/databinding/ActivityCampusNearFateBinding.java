package com.ixrerio.modulemain.databinding;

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

import com.ixrerio.modulemain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_campus_near_fate. Each of age, edu, interest and personality has a TextView
 * and a LinearLayout ending in Switch, alongside the refresh layout and its list.
 */
public abstract class ActivityCampusNearFateBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout ageSwitch;

  @NonNull
  public final TextView edu;

  @NonNull
  public final LinearLayout eduSwitch;

  @NonNull
  public final TextView interest;

  @NonNull
  public final LinearLayout interestSwitch;

  @NonNull
  public final TextView personality;

  @NonNull
  public final LinearLayout personalitySwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four TextViews share one type, and so do the four LinearLayouts. Passing two of them in
   * the wrong order still compiles and binds the wrong view, so keep this parameter order in step
   * with the subclass.
   */
  protected ActivityCampusNearFateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, LinearLayout ageSwitch, TextView edu, LinearLayout eduSwitch, TextView interest,
      LinearLayout interestSwitch, TextView personality, LinearLayout personalitySwitch,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageSwitch = ageSwitch;
    this.edu = edu;
    this.eduSwitch = eduSwitch;
    this.interest = interest;
    this.interestSwitch = interestSwitch;
    this.personality = personality;
    this.personalitySwitch = personalitySwitch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCampusNearFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_campus_near_fate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCampusNearFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies layout parameters only and the
    // view is not added to it.
    return ViewDataBinding.<ActivityCampusNearFateBinding>inflateInternal(inflater, R.layout.activity_campus_near_fate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusNearFateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_campus_near_fate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCampusNearFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusNearFateBinding>inflateInternal(inflater, R.layout.activity_campus_near_fate, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_campus_near_fate layout, because the binding
   * is chosen by that layout id.
   */
  public static ActivityCampusNearFateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCampusNearFateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCampusNearFateBinding)bind(component, view, R.layout.activity_campus_near_fate);
  }
}
