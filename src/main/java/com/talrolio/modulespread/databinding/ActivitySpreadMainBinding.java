/*
 * Typed access to the views of activity_spread_main. These are a TabLayout and ViewPager2 pair, a
 * NestedScrollView named agentInfo, a ScaleImageView for the QR code with save and share
 * TextViews, and two FrameLayouts named layout1 and welcomeVideo. All static inflate and bind
 * overloads end in ViewDataBinding calls that carry this layout's id. The concrete subclass they
 * return sets every field once in the constructor.
 */
package com.talrolio.modulespread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrolio.modulespread.R;
import com.ixrerio.modulecommon.view.ScaleImageView;

public abstract class ActivitySpreadMainBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView agentInfo;

  @NonNull
  public final ScaleImageView agentQRCode;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final TextView qrcodeSave;

  @NonNull
  public final TextView qrcodeShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final FrameLayout welcomeVideo;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps array slots
   * onto them.
   */
  protected ActivitySpreadMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView agentInfo, ScaleImageView agentQRCode, FrameLayout layout1,
      TextView qrcodeSave, TextView qrcodeShare, TabLayout tabLayout, ViewPager2 viewpager,
      FrameLayout welcomeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentInfo = agentInfo;
    this.agentQRCode = agentQRCode;
    this.layout1 = layout1;
    this.qrcodeSave = qrcodeSave;
    this.qrcodeShare = qrcodeShare;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.welcomeVideo = welcomeVideo;
  }

  @NonNull
  public static ActivitySpreadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout params.
    return ViewDataBinding.<ActivitySpreadMainBinding>inflateInternal(inflater, R.layout.activity_spread_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is created detached.
    return ViewDataBinding.<ActivitySpreadMainBinding>inflateInternal(inflater, R.layout.activity_spread_main, null, false, component);
  }

  public static ActivitySpreadMainBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast expects this one.
    return (ActivitySpreadMainBinding)bind(component, view, R.layout.activity_spread_main);
  }
}
