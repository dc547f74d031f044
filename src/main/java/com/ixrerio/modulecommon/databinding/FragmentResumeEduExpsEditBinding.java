/*
 * Gives typed access to the views of the fragment_resume_edu_exps_edit layout through the androidx
 * data binding base class; here that is just one RecyclerView. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). They then delegate
 * to the deprecated overloads, which hand the layout id to ViewDataBinding either to inflate the
 * layout or to bind a view that already exists.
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

public abstract class FragmentResumeEduExpsEditBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it refers to the same list view for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentResumeEduExpsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentResumeEduExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeEduExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeEduExpsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_edu_exps_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeEduExpsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeEduExpsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, without parent layout parameters.
    return ViewDataBinding.<FragmentResumeEduExpsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_edu_exps_edit, null, false, component);
  }

  public static FragmentResumeEduExpsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeEduExpsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResumeEduExpsEditBinding)bind(component, view, R.layout.fragment_resume_edu_exps_edit);
  }
}
