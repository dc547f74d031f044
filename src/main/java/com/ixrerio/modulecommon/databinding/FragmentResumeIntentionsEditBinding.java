/*
 * Wraps the fragment_resume_intentions_edit layout in a data binding object whose single exposed
 * view is a RecyclerView. Every entry point ends in one of two deprecated overloads.
 * inflateInternal takes this layout id when a view must be created, and the base bind takes it
 * when the view already exists. The newer overloads only add DataBindingUtil's default component.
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

public abstract class FragmentResumeIntentionsEditBinding extends ViewDataBinding {
  /**
   * Final field, assigned in the constructor from the RecyclerView passed in by the data binding
   * library.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentResumeIntentionsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding; this class adds only the view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentResumeIntentionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeIntentionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeIntentionsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_intentions_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeIntentionsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeIntentionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeIntentionsEditBinding>inflateInternal(inflater, R.layout.fragment_resume_intentions_edit, null, false, component);
  }

  public static FragmentResumeIntentionsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeIntentionsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_resume_intentions_edit, because the
    // lookup is keyed by that layout id.
    return (FragmentResumeIntentionsEditBinding)bind(component, view, R.layout.fragment_resume_intentions_edit);
  }
}
