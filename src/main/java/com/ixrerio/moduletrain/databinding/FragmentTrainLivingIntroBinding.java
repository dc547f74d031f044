/*
 * Declares the typed holder for the fragment_train_living_intro layout. It exposes an ImageView,
 * three TextViews and a WebView as public final fields, which a concrete subclass supplies through
 * the protected constructor. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, either under a given parent or with none,
 * and the bind overloads wrap a view inflated elsewhere. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_train_living_intro
 */
public abstract class FragmentTrainLivingIntroBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView anchorAvatar;
  @NonNull
  public final android.widget.TextView anchorIntro;
  @NonNull
  public final android.widget.TextView anchorName;
  @NonNull
  public final android.widget.TextView roomTitle;
  @NonNull
  public final android.webkit.WebView webview;
  /**
   * Parameter order must follow the subclass's slots 1 to 5: anchorAvatar, anchorIntro,
   * anchorName, roomTitle, webview. The three TextViews share a type, so swapping them would still
   * compile but bind the wrong views.
   */
  protected FragmentTrainLivingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView anchorAvatar
    , android.widget.TextView anchorIntro
    , android.widget.TextView anchorName
    , android.widget.TextView roomTitle
    , android.webkit.WebView webview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAvatar = anchorAvatar;
    this.anchorIntro = anchorIntro;
    this.anchorName = anchorName;
    this.roomTitle = roomTitle;
    this.webview = webview;
  }
  @NonNull
  public static FragmentTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes attachToRoot through; when it is true the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainLivingIntroBinding>inflateInternal(inflater, R.layout.fragment_train_living_intro, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The parent is null and attach is false, so the caller must add the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainLivingIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainLivingIntroBinding>inflateInternal(inflater, R.layout.fragment_train_living_intro, null, false, component);
  }
  @NonNull
  public static FragmentTrainLivingIntroBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainLivingIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainLivingIntroBinding)bind(component, view, R.layout.fragment_train_living_intro);
  }
}
