/*
 * Holds typed references to the views of R.layout.activity_resume_intention_info and offers the
 * factory methods that produce such a holder. The views are text rows for city, industry, nature,
 * post and tags; two EditText inputs; and the dan, day, month and year salary rows with their
 * icons. Inflation and binding both go through static ViewDataBinding helpers keyed on that
 * layout. The concrete subclass supplies every view through the protected constructor, in one
 * fixed order.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_resume_intention_info. */
public abstract class ActivityResumeIntentionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityItem;

  /**
   * The dan row has two ImageViews, danIcon and danQuestion, while the day, month and year rows
   * each expose one icon.
   */
  @NonNull
  public final ImageView danIcon;

  @NonNull
  public final ImageView danQuestion;

  @NonNull
  public final LinearLayout danSalary;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final LinearLayout daySalary;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView industry;

  @NonNull
  public final LinearLayout industryItem;

  /**
   * interviewContent and salary are the only EditText fields, so these two are the editable
   * inputs; every other text view here is a TextView.
   */
  @NonNull
  public final EditText interviewContent;

  @NonNull
  public final ImageView monthIcon;

  @NonNull
  public final LinearLayout monthSalary;

  @NonNull
  public final TextView nature;

  @NonNull
  public final LinearLayout natureItem;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout postItem;

  @NonNull
  public final EditText salary;

  @NonNull
  public final LinearLayout salaryItem;

  @NonNull
  public final LinearLayout tagItem;

  @NonNull
  public final TextView tags;

  @NonNull
  public final ImageView yearIcon;

  @NonNull
  public final LinearLayout yearSalary;

  /**
   * Takes 23 views ordered by id name (city first, yearSalary last), matching slots 1 to 23 of the
   * subclass's lookup array. Runs of LinearLayout and ImageView parameters share a type, so a
   * reordering would compile and still put views into the wrong fields.
   */
  protected ActivityResumeIntentionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city,
      LinearLayout cityItem,
      ImageView danIcon,
      ImageView danQuestion,
      LinearLayout danSalary,
      ImageView dayIcon,
      LinearLayout daySalary,
      TextView del,
      TextView industry,
      LinearLayout industryItem,
      EditText interviewContent,
      ImageView monthIcon,
      LinearLayout monthSalary,
      TextView nature,
      LinearLayout natureItem,
      TextView post,
      LinearLayout postItem,
      EditText salary,
      LinearLayout salaryItem,
      LinearLayout tagItem,
      TextView tags,
      ImageView yearIcon,
      LinearLayout yearSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.cityItem = cityItem;
    this.danIcon = danIcon;
    this.danQuestion = danQuestion;
    this.danSalary = danSalary;
    this.dayIcon = dayIcon;
    this.daySalary = daySalary;
    this.del = del;
    this.industry = industry;
    this.industryItem = industryItem;
    this.interviewContent = interviewContent;
    this.monthIcon = monthIcon;
    this.monthSalary = monthSalary;
    this.nature = nature;
    this.natureItem = natureItem;
    this.post = post;
    this.postItem = postItem;
    this.salary = salary;
    this.salaryItem = salaryItem;
    this.tagItem = tagItem;
    this.tags = tags;
    this.yearIcon = yearIcon;
    this.yearSalary = yearSalary;
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null until one is set.
   */
  @NonNull
  public static ActivityResumeIntentionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component straight to inflateInternal. With attachToRoot false and a non-null root,
   * root only lends layout parameters and the tree stays detached.
   */
  @Deprecated
  @NonNull
  public static ActivityResumeIntentionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeIntentionInfoBinding>inflateInternal(inflater, R.layout.activity_resume_intention_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root carries no container layout parameters.
   */
  @NonNull
  public static ActivityResumeIntentionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeIntentionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeIntentionInfoBinding>inflateInternal(inflater, R.layout.activity_resume_intention_info, null, false, component);
  }

  /**
   * The view must have been inflated from this layout for the lookup to succeed.
   */
  public static ActivityResumeIntentionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeIntentionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this layout's type.
    return (ActivityResumeIntentionInfoBinding)bind(component, view, R.layout.activity_resume_intention_info);
  }
}
