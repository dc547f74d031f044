/*
 * Exposes the fragment_web_view layout through four final view fields: an llContainer
 * LinearLayout, submit and viewCount TextViews, and a webViewBack ImageView. The constructor
 * stores them in that order after the superclass is set up. The static inflate overloads pass
 * R.layout.fragment_web_view to ViewDataBinding's inflateInternal, with or without a parent. The
 * bind overloads cast the binding found for an existing view. Overloads without a component fetch
 * DataBindingUtil's default component before delegating.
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

/** Binds R.layout.fragment_web_view. */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * This field and the three below are non-null by annotation and assigned once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final ImageView webViewBack;

  /**
   * A subclass passes the four views in exactly this parameter order.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer,
      TextView submit,
      TextView viewCount,
      ImageView webViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.submit = submit;
    this.viewCount = viewCount;
    this.webViewBack = webViewBack;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only shapes the layout params of the
    // inflated view.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view under R.layout.fragment_web_view, cast to this class.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
