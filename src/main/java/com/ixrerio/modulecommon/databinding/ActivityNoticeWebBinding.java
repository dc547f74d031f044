/*
 * Binds the activity_notice_web layout to four typed fields: a WebView, an EditText inside its
 * LinearLayout container, and a submit TextView. Callers obtain an instance either by inflating
 * that layout or by binding a view tree already inflated from it. Every entry point reaches
 * ViewDataBinding with the same layout id, and the overloads without a component substitute
 * DataBindingUtil's default one.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityNoticeWebBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final WebView webView;

  /**
   * Each view is stored once, and because the fields are final the binding always points at the
   * views it was built with.
   */
  protected ActivityNoticeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, LinearLayout inputContainer, TextView submit, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputContainer = inputContainer;
    this.submit = submit;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeWebBinding>inflateInternal(inflater, R.layout.activity_notice_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeWebBinding>inflateInternal(inflater, R.layout.activity_notice_web, null, false, component);
  }

  public static ActivityNoticeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_notice_web tree, since the binding is found
    // by that layout id.
    return (ActivityNoticeWebBinding)bind(component, view, R.layout.activity_notice_web);
  }
}
