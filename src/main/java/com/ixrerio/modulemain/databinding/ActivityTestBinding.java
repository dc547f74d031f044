/*
 * Exposes six views from the activity_test layout: three TextViews (clear, close, copy), a
 * RecyclerView, a LinearLayout showContainer and a TextView showText. Factories resolve to
 * R.layout.activity_test through the library, and overloads without a component use the default
 * one. The concrete subclass fills all six final fields through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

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

import com.ixrerio.modulemain.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView copy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout showContainer;

  @NonNull
  public final TextView showText;

  /**
   * The subclass must pass the views in this parameter order, and all six must be non-null because
   * the fields are final and annotated non-null.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clear, TextView close, TextView copy, RecyclerView recyclerView, LinearLayout showContainer, TextView showText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.close = close;
    this.copy = copy;
    this.recyclerView = recyclerView;
    this.showContainer = showContainer;
    this.showText = showText;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and a
    // null root skips even that.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives a detached tree, so the caller adds it to a container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_test layout.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
