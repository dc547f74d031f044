/*
 * Exposes the single FrameLayout named container from activity_resume_search, along with static
 * inflate and bind factories that resolve through ViewDataBinding using that layout id. The field
 * is set once by the protected constructor. It is ready as soon as inflate or bind returns.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public abstract class ActivityResumeSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Takes the container view after the component, root and observed field count; the subclass
   * supplies slot 2 here.
   */
  protected ActivityResumeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // super must run before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Uses the default component. With attachToRoot true the tree joins root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_resume_search; the type argument types the returned binding.
    return ViewDataBinding.<ActivityResumeSearchBinding>inflateInternal(inflater, R.layout.activity_resume_search, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach gives the detached tree described on the one-argument inflate.
    return ViewDataBinding.<ActivityResumeSearchBinding>inflateInternal(inflater, R.layout.activity_resume_search, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_resume_search.
   */
  public static ActivityResumeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResumeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
    return (ActivityResumeSearchBinding)bind(component, view, R.layout.activity_resume_search);
  }
}
