/*
 * Holds typed references to the views of the education-entry layout and provides the ways to
 * obtain one: inflating R.layout.activity_resume_edu_exp, or attaching to a view already inflated
 * from it. Every inflate and bind overload ends in a static ViewDataBinding helper keyed on that
 * layout. The framework then picks the concrete subclass, which fills the final view fields
 * through the protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_resume_edu_exp. */
public abstract class ActivityResumeEduExpBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;

  @NonNull
  public final TextView edu;

  @NonNull
  public final LinearLayout eduItem;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final TextView major;

  @NonNull
  public final LinearLayout majorItem;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout schoolItem;

  @NonNull
  public final TextView startdate;

  /**
   * Subclasses pass the looked-up views in this fixed order, and _localFieldCount is how many
   * observed fields the base class tracks. Several neighbouring parameters share a type, so
   * swapping two TextViews would still compile and would silently fill the wrong fields.
   */
  protected ActivityResumeEduExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView del,
      TextView edu,
      LinearLayout eduItem,
      TextView enddate,
      TextView major,
      LinearLayout majorItem,
      TextView school,
      LinearLayout schoolItem,
      TextView startdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.edu = edu;
    this.eduItem = eduItem;
    this.enddate = enddate;
    this.major = major;
    this.majorItem = majorItem;
    this.school = school;
    this.schoolItem = schoolItem;
    this.startdate = startdate;
  }

  /**
   * Uses the component held by DataBindingUtil as the default, which is null unless one was set.
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityResumeEduExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeEduExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeEduExpBinding>inflateInternal(inflater, R.layout.activity_resume_edu_exp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityResumeEduExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeEduExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeEduExpBinding>inflateInternal(inflater, R.layout.activity_resume_edu_exp, null, false, component);
  }

  public static ActivityResumeEduExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; the result of the base bind is cast to this type.
   */
  @Deprecated
  public static ActivityResumeEduExpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResumeEduExpBinding)bind(component, view, R.layout.activity_resume_edu_exp);
  }
}
