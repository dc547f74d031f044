/*
 * Exposes four views of the activity_my_job_list layout, two round buttons, a TabLayout and a
 * ViewPager2, as typed final fields. Static factories inflate R.layout.activity_my_job_list
 * through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind. Either call yields the concrete subclass that fills the fields through the
 * protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulejob.R;

public abstract class ActivityMyJobListBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView buyTotalTalkTimeBtn;

  @NonNull
  public final RoundTextView postNewJob;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The views must arrive in this order. The two RoundTextView parameters share a type, so
   * swapping them would still compile but bind the wrong button.
   */
  protected ActivityMyJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView buyTotalTalkTimeBtn, RoundTextView postNewJob, TabLayout tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTotalTalkTimeBtn = buyTotalTalkTimeBtn;
    this.postNewJob = postNewJob;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, with the root element's
    // layout_ attributes left unresolved.
    return ViewDataBinding.<ActivityMyJobListBinding>inflateInternal(inflater, R.layout.activity_my_job_list, null, false, component);
  }

  @NonNull
  public static ActivityMyJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params. Attachment happens only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMyJobListBinding>inflateInternal(inflater, R.layout.activity_my_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from activity_my_job_list, since
    // the lookup is made by that layout id.
    return (ActivityMyJobListBinding)bind(component, view, R.layout.activity_my_job_list);
  }
}
