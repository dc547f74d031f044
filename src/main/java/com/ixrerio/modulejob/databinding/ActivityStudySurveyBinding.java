/*
 * Exposes the survey screen's views as public final fields: two step containers, a post row with
 * its text, the reason and money EditTexts, and the next, previous and submit TextViews. Static
 * methods inflate activity_study_survey or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. Nothing here switches between step1 and step2 or reads
 * the EditTexts; callers work with the fields directly.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_study_survey.
 */
public abstract class ActivityStudySurveyBinding extends ViewDataBinding {
  /**
   * An EditText, so callers read the entered text from it; no conversion to a number happens here.
   */
  @NonNull
  public final EditText money;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout postItem;

  @NonNull
  public final TextView previous;

  /**
   * A second EditText; it and money are the two input fields in the binding.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final TextView submit;

  /**
   * There are nine views in alphabetical parameter order. The subclass must pass its casts in
   * exactly this sequence, and several share a type, so a misordered argument would compile.
   */
  protected ActivityStudySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText money,
      TextView next,
      TextView post,
      LinearLayout postItem,
      TextView previous,
      EditText reason,
      LinearLayout step1,
      LinearLayout step2,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.next = next;
    this.post = post;
    this.postItem = postItem;
    this.previous = previous;
    this.reason = reason;
    this.step1 = step1;
    this.step2 = step2;
    this.submit = submit;
  }

  @NonNull
  public static ActivityStudySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivityStudySurveyBinding>inflateInternal(inflater, R.layout.activity_study_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityStudySurveyBinding>inflateInternal(inflater, R.layout.activity_study_survey, null, false, component);
  }

  @NonNull
  public static ActivityStudySurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type; the view must be the root of activity_study_survey.
    return (ActivityStudySurveyBinding)bind(component, view, R.layout.activity_study_survey);
  }
}
