/*
 * Declares the data-binding type for the fragment_app_home_header_tab layout, exposing five views.
 * These are the headerNav and tabs LinearLayouts, the loginUserAvatar EasyImageView, the toMsg
 * FrameLayout and the toSearch ImageView. Callers obtain an instance through inflate or bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones, which hand the work to ViewDataBinding together with this layout's id.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulemain.R;

public abstract class FragmentAppHomeHeaderTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerNav;

  @NonNull
  public final EasyImageView loginUserAvatar;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final FrameLayout toMsg;

  @NonNull
  public final ImageView toSearch;

  /**
   * _localFieldCount is the number of observed local fields; FragmentAppHomeHeaderTabBindingImpl
   * passes 0.
   */
  protected FragmentAppHomeHeaderTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerNav, EasyImageView loginUserAvatar,
      LinearLayout tabs, FrameLayout toMsg, ImageView toSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerNav = headerNav;
    this.loginUserAvatar = loginUserAvatar;
    this.tabs = tabs;
    this.toMsg = toMsg;
    this.toSearch = toSearch;
  }

  @NonNull
  public static FragmentAppHomeHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated, but every three-argument inflate call still ends here, so changes to this path
    // affect all callers that pass a parent.
    return ViewDataBinding.<FragmentAppHomeHeaderTabBinding>inflateInternal(inflater, R.layout.fragment_app_home_header_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAppHomeHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppHomeHeaderTabBinding>inflateInternal(inflater, R.layout.fragment_app_home_header_tab, null, false, component);
  }

  public static FragmentAppHomeHeaderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppHomeHeaderTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is produced for the view, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentAppHomeHeaderTabBinding)bind(component, view, R.layout.fragment_app_home_header_tab);
  }
}
