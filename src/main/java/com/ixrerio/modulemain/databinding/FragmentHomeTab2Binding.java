/*
 * Holds typed references to the seven identified views of the fragment_home_tab2 layout: five
 * ImageViews, a RecyclerView and a LinearLayout. Static factories either inflate that layout or
 * wrap an existing view. Each overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home_tab2. A subclass supplies the views through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulemain.R;

public abstract class FragmentHomeTab2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLabel;

  @NonNull
  public final ImageView homeAsk;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView swap2HR;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final ImageView upload;

  /**
   * Parameters are in alphabetical order. Five are ImageViews, so an argument placed out of
   * position still compiles but silently gives, for example, homeAsk the view meant for
   * bottomLabel.
   */
  protected FragmentHomeTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLabel, ImageView homeAsk, ImageView logo, RecyclerView recyclerView,
      ImageView swap2HR, LinearLayout tipsContainer, ImageView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLabel = bottomLabel;
    this.homeAsk = homeAsk;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.swap2HR = swap2HR;
    this.tipsContainer = tipsContainer;
    this.upload = upload;
  }

  @NonNull
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root supplies layout params, and attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTab2Binding>inflateInternal(inflater, R.layout.fragment_home_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTab2Binding>inflateInternal(inflater, R.layout.fragment_home_tab2, null, false, component);
  }

  public static FragmentHomeTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against fragment_home_tab2 and casts the result, so the view passed in should be the
    // root of that layout.
    return (FragmentHomeTab2Binding)bind(component, view, R.layout.fragment_home_tab2);
  }
}
