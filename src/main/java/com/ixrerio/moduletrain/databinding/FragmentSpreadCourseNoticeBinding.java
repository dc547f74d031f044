/*
 * Exposes the notice layout's WebView and offers static ways to get a binding for that layout,
 * either by inflating it or by attaching to a view already inflated from it. Every overload ends
 * in inflateInternal or bind with R.layout.fragment_spread_course_notice. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_spread_course_notice
 */
public abstract class FragmentSpreadCourseNoticeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webview;
  protected FragmentSpreadCourseNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.webkit.WebView webview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView reference is set once here; subclasses pass it in from their mapped view array.
    this.webview = webview;
  }
  @NonNull
  public static FragmentSpreadCourseNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentSpreadCourseNoticeBinding>inflateInternal(inflater, R.layout.fragment_spread_course_notice, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSpreadCourseNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent and no parent-derived
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<FragmentSpreadCourseNoticeBinding>inflateInternal(inflater, R.layout.fragment_spread_course_notice, null, false, component);
  }
  @NonNull
  public static FragmentSpreadCourseNoticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSpreadCourseNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id and returns the general type, so the
    // result is cast to this class.
    return (FragmentSpreadCourseNoticeBinding)bind(component, view, R.layout.fragment_spread_course_notice);
  }
}
