/*
 * Gives typed access to the twenty views with ids in the activity_exam layout, and creates or
 * looks up such a binding. The three inflate paths and the two bind paths all name
 * R.layout.activity_exam. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. Each field is a final reference set once by the constructor and never replaced.
 */
package com.ixrerio.moduleedu.databinding;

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

import com.ixrerio.moduleedu.R;

public abstract class ActivityExamBinding extends ViewDataBinding {
  /**
   * The fields below are declared non-null, so callers can use them without checks once a binding
   * exists.
   */
  @NonNull
  public final TextView alltime;

  @NonNull
  public final TextView alreay;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView answerParse;

  @NonNull
  public final ImageView answerParseImg;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView checkanswer;

  @NonNull
  public final LinearLayout checkanswerContainer;

  @NonNull
  public final LinearLayout examClock;

  @NonNull
  public final LinearLayout imgs;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView showSheet;

  @NonNull
  public final TextView studentAnswer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * The twenty view parameters follow alphabetical id order, which matches slots 1 to 20 in the
   * subclass. Fifteen of them are TextViews, so a misordered call still compiles but points fields
   * at the wrong views.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alltime, TextView alreay, TextView answer, LinearLayout answerContainer, TextView answerParse, ImageView answerParseImg, TextView answerTitle, TextView checkanswer, LinearLayout checkanswerContainer, LinearLayout examClock, LinearLayout imgs, TextView last, TextView next, TextView score, TextView showSheet, TextView studentAnswer, TextView submit, TextView tips, TextView title, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only assignments happen here. Any listeners or text are set by code that holds the binding.
    this.alltime = alltime;
    this.alreay = alreay;
    this.answer = answer;
    this.answerContainer = answerContainer;
    this.answerParse = answerParse;
    this.answerParseImg = answerParseImg;
    this.answerTitle = answerTitle;
    this.checkanswer = checkanswer;
    this.checkanswerContainer = checkanswerContainer;
    this.examClock = examClock;
    this.imgs = imgs;
    this.last = last;
    this.next = next;
    this.score = score;
    this.showSheet = showSheet;
    this.studentAnswer = studentAnswer;
    this.submit = submit;
    this.tips = tips;
    this.title = title;
    this.total = total;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent. With false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the result is detached and the caller must attach it, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag make inflateInternal return a root that has no parent.
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  public static ActivityExamBinding bind(@NonNull View view) {
    // Uses the default component, the same as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id. The view must be the root of an inflated
    // activity_exam, or the cast target will not match.
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
