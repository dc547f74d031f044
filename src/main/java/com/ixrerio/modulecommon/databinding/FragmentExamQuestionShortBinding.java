/*
 * Gives typed access to the six views of the fragment_exam_question_short layout: two ImageViews,
 * two LinearLayouts, an EditText and a TextView, each held in a final public field. The protected
 * constructor stores the views the subclass passes by position, so the subclass must pass them in
 * declaration order. The inflate and bind overloads all route to ViewDataBinding with
 * R.layout.fragment_exam_question_short, filling a missing component from
 * DataBindingUtil.getDefaultComponent().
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

/** Binds R.layout.fragment_exam_question_short. */
public abstract class FragmentExamQuestionShortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final EditText text;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView toSelectImg;

  /**
   * delete and img are both ImageViews, and imgContainer and textContainer are both LinearLayouts,
   * so swapping either pair compiles but binds the fields to the wrong views.
   */
  protected FragmentExamQuestionShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      ImageView img,
      LinearLayout imgContainer,
      EditText text,
      LinearLayout textContainer,
      TextView toSelectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
    this.imgContainer = imgContainer;
    this.text = text;
    this.textContainer = textContainer;
    this.toSelectImg = toSelectImg;
  }

  @NonNull
  public static FragmentExamQuestionShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentExamQuestionShortBinding>inflateInternal(inflater, R.layout.fragment_exam_question_short, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamQuestionShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree comes back standalone.
    return ViewDataBinding.<FragmentExamQuestionShortBinding>inflateInternal(inflater, R.layout.fragment_exam_question_short, null, false, component);
  }

  public static FragmentExamQuestionShortBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamQuestionShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamQuestionShortBinding)bind(component, view, R.layout.fragment_exam_question_short);
  }
}
