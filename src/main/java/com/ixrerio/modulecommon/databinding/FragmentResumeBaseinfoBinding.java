/*
 * Wraps the fragment_resume_baseinfo layout, whose only referenced view is a RecyclerView. A
 * concrete subclass passes that view to the protected constructor. Callers get an instance from
 * inflate, which builds the tree from R.layout.fragment_resume_baseinfo, or from bind, which wraps
 * a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

/** Binds R.layout.fragment_resume_baseinfo. */
public abstract class FragmentResumeBaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentResumeBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing here sets an adapter or layout manager on the RecyclerView, so the code using the
    // binding has to do that before any items appear.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentResumeBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResumeBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, it only borrows root's
    // layout params.
    return ViewDataBinding.<FragmentResumeBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_resume_baseinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResumeBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_resume_baseinfo, null, false, component);
  }

  public static FragmentResumeBaseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeBaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind resolves for this layout id to this type.
    return (FragmentResumeBaseinfoBinding)bind(component, view, R.layout.fragment_resume_baseinfo);
  }
}
