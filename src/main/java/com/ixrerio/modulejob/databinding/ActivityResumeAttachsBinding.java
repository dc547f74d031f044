/*
 * Exposes the attachment list screen's RecyclerView, SmartRefreshLayout, upload TextView and its
 * LinearLayout container as public final fields. Callers either inflate activity_resume_attachs or
 * bind an existing view from it through the static methods. The non-deprecated overloads only
 * supply DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass reaches the
 * fields through the protected constructor.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_resume_attachs.
 */
public abstract class ActivityResumeAttachsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its type comes from the SmartRefreshLayout library, so any module that compiles against this
   * binding needs that dependency.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView upload;

  @NonNull
  public final LinearLayout uploadContainer;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0, so nothing is observed.
   */
  protected ActivityResumeAttachsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView upload,
      LinearLayout uploadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.upload = upload;
    this.uploadContainer = uploadContainer;
  }

  @NonNull
  public static ActivityResumeAttachsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeAttachsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant; attachToRoot decides whether
    // the new tree is added to root at once.
    return ViewDataBinding.<ActivityResumeAttachsBinding>inflateInternal(inflater, R.layout.activity_resume_attachs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeAttachsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeAttachsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityResumeAttachsBinding>inflateInternal(inflater, R.layout.activity_resume_attachs, null, false, component);
  }

  @NonNull
  public static ActivityResumeAttachsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeAttachsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to this type; the view has to be the root of an
    // activity_resume_attachs tree.
    return (ActivityResumeAttachsBinding)bind(component, view, R.layout.activity_resume_attachs);
  }
}
