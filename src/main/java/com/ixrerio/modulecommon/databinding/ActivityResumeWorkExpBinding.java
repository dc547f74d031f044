/*
 * Holds typed references to the work-entry layout R.layout.activity_resume_work_exp: company,
 * content, industry, post and reason text with their LinearLayout rows, start and end dates, a del
 * view and the ImageView hidden. It also offers the inflate and bind entry points. Every entry
 * point ends in a static ViewDataBinding helper keyed on this layout. The concrete subclass fills
 * the final fields through the protected constructor, in a fixed order.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_resume_work_exp. */
public abstract class ActivityResumeWorkExpBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyItem;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView enddate;

  /**
   * hidden is the only ImageView here; every other field is a TextView or a LinearLayout row.
   */
  @NonNull
  public final ImageView hidden;

  @NonNull
  public final TextView industry;

  @NonNull
  public final LinearLayout industryItem;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout postItem;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout reasonItem;

  @NonNull
  public final TextView startdate;

  /**
   * The fourteen views come ordered by id name, company first and startdate last. Runs of
   * same-typed parameters mean a reordering would compile and still fill the wrong fields.
   */
  protected ActivityResumeWorkExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView company,
      LinearLayout companyItem,
      TextView content,
      LinearLayout contentItem,
      TextView del,
      TextView enddate,
      ImageView hidden,
      TextView industry,
      LinearLayout industryItem,
      TextView post,
      LinearLayout postItem,
      TextView reason,
      LinearLayout reasonItem,
      TextView startdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.companyItem = companyItem;
    this.content = content;
    this.contentItem = contentItem;
    this.del = del;
    this.enddate = enddate;
    this.hidden = hidden;
    this.industry = industry;
    this.industryItem = industryItem;
    this.post = post;
    this.postItem = postItem;
    this.reason = reason;
    this.reasonItem = reasonItem;
    this.startdate = startdate;
  }

  @NonNull
  public static ActivityResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil's component, null unless one was set. attachToRoot decides
    // whether the tree joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands component straight to inflateInternal along with the layout id.
    return ViewDataBinding.<ActivityResumeWorkExpBinding>inflateInternal(inflater, R.layout.activity_resume_work_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeWorkExpBinding>inflateInternal(inflater, R.layout.activity_resume_work_exp, null, false, component);
  }

  public static ActivityResumeWorkExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeWorkExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the general binding from the base bind is
    // cast to this type.
    return (ActivityResumeWorkExpBinding)bind(component, view, R.layout.activity_resume_work_exp);
  }
}
