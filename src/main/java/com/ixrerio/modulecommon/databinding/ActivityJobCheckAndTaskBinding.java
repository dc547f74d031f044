/*
 * Holds typed references to the six id-bearing views of the activity_job_check_and_task layout and
 * offers static ways to obtain a binding for it. The inflate overloads build a new view tree from
 * R.layout.activity_job_check_and_task, while bind wraps a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms that
 * take one. A concrete subclass fills the final view fields through the protected constructor, so
 * callers reach views through these fields instead of looking them up.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public abstract class ActivityJobCheckAndTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView saveTip;

  @NonNull
  public final RoundLinearLayout saveTipContainer;

  /**
   * Each view argument is stored once in a final field; _localFieldCount tells the ViewDataBinding
   * base how many observable fields it has to track.
   */
  protected ActivityJobCheckAndTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, FrameLayout container, ImageView last, ImageView next,
      TextView saveTip, RoundLinearLayout saveTipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.last = last;
    this.next = next;
    this.saveTip = saveTip;
    this.saveTipContainer = saveTipContainer;
  }

  @NonNull
  public static ActivityJobCheckAndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCheckAndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityJobCheckAndTaskBinding>inflateInternal(inflater, R.layout.activity_job_check_and_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobCheckAndTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCheckAndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a view that has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityJobCheckAndTaskBinding>inflateInternal(inflater, R.layout.activity_job_check_and_task, null, false, component);
  }

  public static ActivityJobCheckAndTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobCheckAndTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of an inflated
    // activity_job_check_and_task tree for the cast to hold.
    return (ActivityJobCheckAndTaskBinding)bind(component, view, R.layout.activity_job_check_and_task);
  }
}
