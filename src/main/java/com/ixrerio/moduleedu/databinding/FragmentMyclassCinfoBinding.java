/*
 * Gives typed access to the fourteen views of the fragment_myclass_cinfo layout: a ScaleBanner, a
 * RecyclerView, several LinearLayout and EasyLinearLayout containers, and seven TextViews. Each
 * inflate or bind overload resolves to a ViewDataBinding helper keyed on this layout resource. A
 * concrete subclass fills the fields from its located-view array. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ixrerio.moduleedu.databinding;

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

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulecommon.view.ScaleBanner;
import com.ixrerio.moduleedu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyclassCinfoBinding extends ViewDataBinding {
  @NonNull
  public final ScaleBanner banner;

  @NonNull
  public final TextView classInfo;

  @NonNull
  public final LinearLayout classInfoBzr;

  @NonNull
  public final LinearLayout classInfoBzrContainer;

  @NonNull
  public final LinearLayout classInfoClassInfo;

  @NonNull
  public final EasyLinearLayout classInfoContainer;

  @NonNull
  public final TextView gradeInfo;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView majorName;

  @NonNull
  public final EasyLinearLayout noticeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherPhone;

  /**
   * Arguments are matched by position. Seven parameters share the TextView type and three share
   * LinearLayout, so swapping two of them would still compile but would put the wrong view in a
   * field. Any subclass must pass the views in exactly this order.
   */
  protected FragmentMyclassCinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleBanner banner, TextView classInfo, LinearLayout classInfoBzr,
      LinearLayout classInfoBzrContainer, LinearLayout classInfoClassInfo,
      EasyLinearLayout classInfoContainer, TextView gradeInfo, TextView level, TextView majorName,
      EasyLinearLayout noticeContainer, RecyclerView recyclerView, TextView schoolName,
      TextView teacherName, TextView teacherPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.classInfo = classInfo;
    this.classInfoBzr = classInfoBzr;
    this.classInfoBzrContainer = classInfoBzrContainer;
    this.classInfoClassInfo = classInfoClassInfo;
    this.classInfoContainer = classInfoContainer;
    this.gradeInfo = gradeInfo;
    this.level = level;
    this.majorName = majorName;
    this.noticeContainer = noticeContainer;
    this.recyclerView = recyclerView;
    this.schoolName = schoolName;
    this.teacherName = teacherName;
    this.teacherPhone = teacherPhone;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. Otherwise root only gives the layout
   * parameters for the inflated root view.
   */
  public static FragmentMyclassCinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassCinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassCinfoBinding>inflateInternal(inflater, R.layout.fragment_myclass_cinfo, root, attachToRoot, component);
  }

  public static FragmentMyclassCinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is detached and has no
   * parent layout parameters.
   */
  @Deprecated
  public static FragmentMyclassCinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassCinfoBinding>inflateInternal(inflater, R.layout.fragment_myclass_cinfo, null, false, component);
  }

  public static FragmentMyclassCinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
   * type.
   */
  @Deprecated
  public static FragmentMyclassCinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyclassCinfoBinding)bind(component, view, R.layout.fragment_myclass_cinfo);
  }
}
