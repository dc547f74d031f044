/*
 * Gives a typed, non-null reference to the single view with an id in
 * fragment_resume_intentions_preview, a RecyclerView. The inflate and bind factories all end in
 * the data binding library with R.layout.fragment_resume_intentions_preview, and the library
 * builds the subclass that assigns the field.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;

/**
 * Binding for fragment_resume_intentions_preview.
 */
public abstract class FragmentResumeIntentionsPreviewBinding extends ViewDataBinding {
  /**
   * Set once from the view with this id; non-null as long as the id stays in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the one mapped view after the base-class arguments.
   */
  protected FragmentResumeIntentionsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Passes the root and an observable field count of zero from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Default component; the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate routes finish in this library call keyed by layout id.
    return ViewDataBinding.<FragmentResumeIntentionsPreviewBinding>inflateInternal(inflater, R.layout.fragment_resume_intentions_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters remain unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeIntentionsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the view detached from any parent.
    return ViewDataBinding.<FragmentResumeIntentionsPreviewBinding>inflateInternal(inflater, R.layout.fragment_resume_intentions_preview, null, false, component);
  }

  @NonNull
  public static FragmentResumeIntentionsPreviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeIntentionsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing this class's implementation for the layout id.
    return (FragmentResumeIntentionsPreviewBinding)bind(component, view, R.layout.fragment_resume_intentions_preview);
  }
}
