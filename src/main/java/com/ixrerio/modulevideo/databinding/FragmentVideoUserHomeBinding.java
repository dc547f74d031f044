/*
 * Declares the typed view fields for the fragment_video_user_home data-binding layout: an app bar,
 * a SmartRefreshLayout, a TabLayout and ViewPager2, count text views, EasyImageView images, and
 * several RelativeLayout and RoundTextView views. The protected constructor stores every view
 * once. The static inflate and bind overloads resolve to a ViewDataBinding helper with this layout
 * id, which supplies the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.chat.ChatInputTextView;
import com.ixrerio.modulevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers receive a subclass instance from the factories below and use only these
 * fields and the ViewDataBinding API.
 */
public abstract class FragmentVideoUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView appbarBack;

  /**
   * avatar, layout1, layout2, layout3 and toShare all use EasyImageView, so a change to that
   * widget affects each of them.
   */
  @NonNull
  public final EasyImageView avatar;

  /**
   * fansCount, followCount, friendCount and likedCount are plain TextViews, and nothing here
   * formats their values.
   */
  @NonNull
  public final TextView fansCount;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView friendCount;

  @NonNull
  public final EasyImageView layout1;

  @NonNull
  public final EasyImageView layout2;

  @NonNull
  public final EasyImageView layout3;

  @NonNull
  public final TextView likedCount;

  @NonNull
  public final TextView nav1Title;

  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final RelativeLayout navBack;

  @NonNull
  public final RelativeLayout navMenu;

  @NonNull
  public final RelativeLayout navSearch;

  @NonNull
  public final RoundTextView ownerAddFriend;

  @NonNull
  public final RoundTextView ownerEditInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout signatureContainer;

  @NonNull
  public final ImageView signatureIcon;

  /**
   * signatureText is a ChatInputTextView from the common module, not a platform TextView.
   */
  @NonNull
  public final ChatInputTextView signatureText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tdlz;

  @NonNull
  public final RoundTextView toFollow;

  @NonNull
  public final EasyImageView toShare;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final RelativeLayout wdlz;

  @NonNull
  public final RelativeLayout wdqb;

  /**
   * Subclasses must pass the views in this exact parameter order. Swapping two views of the same
   * type, such as two RelativeLayouts, would still compile but bind the wrong views.
   */
  protected FragmentVideoUserHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView appbarBack, EasyImageView avatar,
      TextView fansCount, FlexboxLayout flexBoxLayout, TextView followCount, TextView friendCount,
      EasyImageView layout1, EasyImageView layout2, EasyImageView layout3, TextView likedCount,
      TextView nav1Title, LinearLayout nav1Titlebar, RelativeLayout navBack,
      RelativeLayout navMenu, RelativeLayout navSearch, RoundTextView ownerAddFriend,
      RoundTextView ownerEditInfo, SmartRefreshLayout refreshLayout,
      LinearLayout signatureContainer, ImageView signatureIcon, ChatInputTextView signatureText,
      TabLayout tabLayout, RelativeLayout tdlz, RoundTextView toFollow, EasyImageView toShare,
      TextView userName, ViewPager2 viewpager2, RelativeLayout wdlz, RelativeLayout wdqb) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the views are assigned after the
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarBack = appbarBack;
    this.avatar = avatar;
    this.fansCount = fansCount;
    this.flexBoxLayout = flexBoxLayout;
    this.followCount = followCount;
    this.friendCount = friendCount;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.likedCount = likedCount;
    this.nav1Title = nav1Title;
    this.nav1Titlebar = nav1Titlebar;
    this.navBack = navBack;
    this.navMenu = navMenu;
    this.navSearch = navSearch;
    this.ownerAddFriend = ownerAddFriend;
    this.ownerEditInfo = ownerEditInfo;
    this.refreshLayout = refreshLayout;
    this.signatureContainer = signatureContainer;
    this.signatureIcon = signatureIcon;
    this.signatureText = signatureText;
    this.tabLayout = tabLayout;
    this.tdlz = tdlz;
    this.toFollow = toFollow;
    this.toShare = toShare;
    this.userName = userName;
    this.viewpager2 = viewpager2;
    this.wdlz = wdlz;
    this.wdqb = wdqb;
  }

  @NonNull
  public static FragmentVideoUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_user_home and returns the binding created
    // for it; attachToRoot is passed through to the inflater.
    return ViewDataBinding.<FragmentVideoUserHomeBinding>inflateInternal(inflater, R.layout.fragment_video_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentVideoUserHomeBinding>inflateInternal(inflater, R.layout.fragment_video_user_home, null, false, component);
  }

  public static FragmentVideoUserHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoUserHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, so that the helper returns this binding
    // type.
    return (FragmentVideoUserHomeBinding)bind(component, view, R.layout.fragment_video_user_home);
  }
}
