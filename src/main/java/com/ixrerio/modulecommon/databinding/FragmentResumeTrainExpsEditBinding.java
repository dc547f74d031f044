/*
 * Provides a typed data binding for the fragment_resume_train_exps_edit layout, holding its
 * RecyclerView. Four inflate overloads create the view tree, and two bind overloads wrap a tree
 * that already exists. Each overload that lacks a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), so every path ends in a ViewDataBinding call keyed by
 * this layout id.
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

public abstract class FragmentResumeTrainExpsEditBinding extends ViewDataBinding {
  /**
   * The layout's list view, captured once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentResumeTrainExpsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The base constructor receives the component, the root view and the local field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentResumeTrainExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeTrainExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeTrainExpsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_train_exps_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeTrainExpsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeTrainExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a view that is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentResumeTrainExpsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_train_exps_edit, null, false, component);
  }

  public static FragmentResumeTrainExpsEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeTrainExpsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResumeTrainExpsEditBinding)bind(component, view, R.layout.fragment_resume_train_exps_edit);
  }
}
