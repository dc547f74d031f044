/*
 * Exposes seven views of the campus school-mate layout as public final fields and provides the
 * inflate and bind entry points that return this type. A subclass constructor hands the views in,
 * in a fixed parameter order. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give ViewDataBinding the
 * layout id.
 */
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

public abstract class ActivityCampusSchoolMateBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the subclass's mapped slots and never reassigned.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout ageSwitch;

  @NonNull
  public final LinearLayout careerSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexSwitch;

  /**
   * The subclass passes the views in this exact order; a swap of two same-typed arguments, such as
   * ageSwitch and careerSwitch, would compile yet bind the wrong view.
   */
  protected ActivityCampusSchoolMateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView age, LinearLayout ageSwitch, LinearLayout careerSwitch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView sex, LinearLayout sexSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageSwitch = ageSwitch;
    this.careerSwitch = careerSwitch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sex = sex;
    this.sexSwitch = sexSwitch;
  }

  @NonNull
  public static ActivityCampusSchoolMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampusSchoolMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusSchoolMateBinding>inflateInternal(inflater, R.layout.activity_campus_school_mate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusSchoolMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampusSchoolMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<ActivityCampusSchoolMateBinding>inflateInternal(inflater, R.layout.activity_campus_school_mate, null, false, component);
  }

  public static ActivityCampusSchoolMateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampusSchoolMateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type, so view must have been inflated from activity_campus_school_mate.
    return (ActivityCampusSchoolMateBinding)bind(component, view, R.layout.activity_campus_school_mate);
  }
}
