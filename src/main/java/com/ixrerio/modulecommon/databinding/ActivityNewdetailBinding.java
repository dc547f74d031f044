/*
 * Exposes the newTitle and newTime TextViews, the pack TextView, and the WebView with its
 * LinearLayout container from activity_newdetail, plus static factories that inflate that layout
 * or bind to an existing tree. Both inflate families and both bind forms end in a ViewDataBinding
 * call keyed by R.layout.activity_newdetail. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The fields are final and are set once by the subclass
 * through the protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityNewdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView newTime;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView pack;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout webviewContainer;

  /**
   * _localFieldCount goes straight to the ViewDataBinding base, which sizes its observed-field
   * tracking from it.
   */
  protected ActivityNewdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newTime, TextView newTitle, TextView pack, WebView webview,
      LinearLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newTime = newTime;
    this.newTitle = newTitle;
    this.pack = pack;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static ActivityNewdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNewdetailBinding>inflateInternal(inflater, R.layout.activity_newdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewdetailBinding>inflateInternal(inflater, R.layout.activity_newdetail, null, false, component);
  }

  public static ActivityNewdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id returning an ActivityNewdetailBinding for a view
    // of this layout.
    return (ActivityNewdetailBinding)bind(component, view, R.layout.activity_newdetail);
  }
}
