/*
 * Provides typed access to a LinearLayout container, a pageInfo TextView and a togglePage Button
 * from activity_pdf_test, plus static factories that create the binding. inflate builds a fresh
 * tree from the layout, optionally under a parent, and bind attaches to a tree that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the deprecated form that takes one.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityPdfTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView pageInfo;

  @NonNull
  public final Button togglePage;

  /**
   * The base constructor runs first with the component, root and local field count; then the three
   * views handed over by the subclass are stored.
   */
  protected ActivityPdfTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView pageInfo, Button togglePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pageInfo = pageInfo;
    this.togglePage = togglePage;
  }

  @NonNull
  public static ActivityPdfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityPdfTestBinding>inflateInternal(inflater, R.layout.activity_pdf_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfTestBinding>inflateInternal(inflater, R.layout.activity_pdf_test, null, false, component);
  }

  public static ActivityPdfTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so the cast is valid only for a view inflated from
    // activity_pdf_test.
    return (ActivityPdfTestBinding)bind(component, view, R.layout.activity_pdf_test);
  }
}
