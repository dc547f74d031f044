/*
 * Gives typed access to the views of the campus filter layout and creates that access by inflating
 * R.layout.activity_campus_filter or by binding to a root inflated from it. Most filter attributes
 * come as a set of a value TextView, a clear ImageView and a LinearLayout row. Career, edu,
 * height, personality, salary and weight have all three; age has a value and a clear icon only;
 * gender has just the value. reset and submit stand apart from those sets. All 23 fields are final
 * and set once by the constructor.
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

/** Binds R.layout.activity_campus_filter. */
public abstract class ActivityCampusFilterBinding extends ViewDataBinding {
  /**
   * Only age and gender lack a row container field, so code that toggles rows through their
   * LinearLayout has none to use for these two.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ageClear;

  @NonNull
  public final TextView career;

  @NonNull
  public final ImageView careerClear;

  @NonNull
  public final LinearLayout careerItem;

  @NonNull
  public final TextView edu;

  @NonNull
  public final ImageView eduClear;

  @NonNull
  public final LinearLayout eduItem;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView heightClear;

  @NonNull
  public final LinearLayout heightItem;

  @NonNull
  public final TextView personality;

  @NonNull
  public final ImageView personalityClear;

  @NonNull
  public final LinearLayout personalityItem;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView salaryClear;

  @NonNull
  public final LinearLayout salaryItem;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView weight;

  @NonNull
  public final ImageView weightClear;

  @NonNull
  public final LinearLayout weightItem;

  /**
   * The parameters are in alphabetical order by field name, matching slots 1 to 23 in
   * ActivityCampusFilterBindingImpl. A new view must be added to both lists in the same position.
   */
  protected ActivityCampusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age,
      ImageView ageClear,
      TextView career,
      ImageView careerClear,
      LinearLayout careerItem,
      TextView edu,
      ImageView eduClear,
      LinearLayout eduItem,
      TextView gender,
      TextView height,
      ImageView heightClear,
      LinearLayout heightItem,
      TextView personality,
      ImageView personalityClear,
      LinearLayout personalityItem,
      TextView reset,
      TextView salary,
      ImageView salaryClear,
      LinearLayout salaryItem,
      TextView submit,
      TextView weight,
      ImageView weightClear,
      LinearLayout weightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageClear = ageClear;
    this.career = career;
    this.careerClear = careerClear;
    this.careerItem = careerItem;
    this.edu = edu;
    this.eduClear = eduClear;
    this.eduItem = eduItem;
    this.gender = gender;
    this.height = height;
    this.heightClear = heightClear;
    this.heightItem = heightItem;
    this.personality = personality;
    this.personalityClear = personalityClear;
    this.personalityItem = personalityItem;
    this.reset = reset;
    this.salary = salary;
    this.salaryClear = salaryClear;
    this.salaryItem = salaryItem;
    this.submit = submit;
    this.weight = weight;
    this.weightClear = weightClear;
    this.weightItem = weightItem;
  }

  @NonNull
  public static ActivityCampusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCampusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusFilterBinding>inflateInternal(inflater, R.layout.activity_campus_filter, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCampusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCampusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusFilterBinding>inflateInternal(inflater, R.layout.activity_campus_filter, null, false, component);
  }

  public static ActivityCampusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload behind bind(View). It passes the layout id so the library builds the
   * binding for this layout before the cast.
   */
  @Deprecated
  public static ActivityCampusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCampusFilterBinding)bind(component, view, R.layout.activity_campus_filter);
  }
}
