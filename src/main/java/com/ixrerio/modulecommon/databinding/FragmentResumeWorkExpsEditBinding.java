/*
 * Binds the fragment_resume_work_exps_edit layout to an object that exposes its RecyclerView,
 * using the androidx data binding base class. The inflate overloads create the view tree and the
 * bind overloads wrap an existing one. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated versions, which do the work through ViewDataBinding with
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

public abstract class FragmentResumeWorkExpsEditBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and final, so it never points at a different view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentResumeWorkExpsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentResumeWorkExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeWorkExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentResumeWorkExpsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_work_exps_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeWorkExpsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeWorkExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeWorkExpsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_work_exps_edit, null, false, component);
  }

  public static FragmentResumeWorkExpsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeWorkExpsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_resume_work_exps_edit.
    return (FragmentResumeWorkExpsEditBinding)bind(component, view, R.layout.fragment_resume_work_exps_edit);
  }
}
