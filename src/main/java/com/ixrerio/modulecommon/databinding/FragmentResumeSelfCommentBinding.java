/*
 * Exposes the EditText and TextView of the fragment_resume_self_comment layout through a data
 * binding object. Instances come from the static inflate and bind methods. Those without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * forms, which pass this layout id to ViewDataBinding.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class FragmentResumeSelfCommentBinding extends ViewDataBinding {
  /**
   * Text entry field of the layout; final and assigned once in the constructor.
   */
  @NonNull
  public final EditText input;

  /**
   * Second view of the layout, a TextView, fixed after construction like input.
   */
  @NonNull
  public final TextView tips;

  protected FragmentResumeSelfCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.tips = tips;
  }

  @NonNull
  public static FragmentResumeSelfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeSelfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentResumeSelfCommentBinding>inflateInternal(inflater, R.layout.fragment_resume_self_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeSelfCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeSelfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeSelfCommentBinding>inflateInternal(inflater, R.layout.fragment_resume_self_comment, null, false, component);
  }

  public static FragmentResumeSelfCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeSelfCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_resume_self_comment, since both the lookup
    // and the cast assume that layout.
    return (FragmentResumeSelfCommentBinding)bind(component, view, R.layout.fragment_resume_self_comment);
  }
}
