/*
 * Exposes the eight id-bearing views of activity_testp as final fields: two image views, five text
 * views and a LinearLayout container. Static helpers obtain an instance by inflating
 * R.layout.activity_testp through inflateInternal or by wrapping an existing view with bind.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. The subclass fills every field exactly once through the protected
 * constructor, in the declared order.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_testp. */
public abstract class ActivityTestpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView optA;

  @NonNull
  public final TextView optB;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ImageView testBack;

  /**
   * This LinearLayout is a view inside the layout, distinct from the root LinearLayout that the
   * subclass keeps privately.
   */
  @NonNull
  public final LinearLayout testContainer;

  /**
   * The argument order backImg, last, next, optA, optB, progress, testBack, testContainer matches
   * bindings slots 1 to 8 in the subclass.
   */
  protected ActivityTestpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      TextView last,
      TextView next,
      TextView optA,
      TextView optB,
      TextView progress,
      ImageView testBack,
      LinearLayout testContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.last = last;
    this.next = next;
    this.optA = optA;
    this.optB = optB;
    this.progress = progress;
    this.testBack = testBack;
    this.testContainer = testContainer;
  }

  @NonNull
  public static ActivityTestpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and no parent layout parameters are applied.
    return ViewDataBinding.<ActivityTestpBinding>inflateInternal(inflater, R.layout.activity_testp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityTestpBinding>inflateInternal(inflater, R.layout.activity_testp, null, false, component);
  }

  public static ActivityTestpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_testp.
    return (ActivityTestpBinding)bind(component, view, R.layout.activity_testp);
  }
}
