/*
 * Gives typed access to the fragment_exam_question_opt_choose layout, exposing its RecyclerView as
 * a final field. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_exam_question_opt_choose, and the two-argument bind wraps an already inflated
 * view. The overloads lacking a component fill it from DataBindingUtil.getDefaultComponent(). The
 * subclass constructor supplies the RecyclerView.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.fragment_exam_question_opt_choose. */
public abstract class FragmentExamQuestionOptChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentExamQuestionOptChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // No adapter or layout manager is set anywhere in this binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentExamQuestionOptChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionOptChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only contributes layout
    // parameters.
    return ViewDataBinding.<FragmentExamQuestionOptChooseBinding>inflateInternal(inflater, R.layout.fragment_exam_question_opt_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamQuestionOptChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionOptChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentExamQuestionOptChooseBinding>inflateInternal(inflater, R.layout.fragment_exam_question_opt_choose, null, false, component);
  }

  public static FragmentExamQuestionOptChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamQuestionOptChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (FragmentExamQuestionOptChooseBinding)bind(component, view, R.layout.fragment_exam_question_opt_choose);
  }
}
