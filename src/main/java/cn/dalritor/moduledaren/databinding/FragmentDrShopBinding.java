/*
 * Declares typed fields for the shop layout and the static ways to obtain a binding for it. The
 * fields are an app bar with its back image, the shop's cover, avatar and text views, a TabLayout,
 * a FrameLayout named viewpager, and the root LinearLayout. The inflate overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass R.layout.fragment_dr_shop to inflateInternal. bind wraps a view that was
 * already inflated. The protected constructor sets all fourteen final fields once, in parameter
 * order.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDrShopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView appbarBack;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView gotoPublish;

  @NonNull
  public final TextView howManyAsk;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final FrameLayout kaiDian;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shopCover;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeScore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toJobCompany;

  @NonNull
  public final FrameLayout viewpager;

  /**
   * The parameters are positional and alphabetical, not in slot order. The subclass passes the
   * root, bindings[0], as the eighth argument, rootView, between kaiDian and shopCover. Keep that
   * order in step with FragmentDrShopBindingImpl.
   */
  protected FragmentDrShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView appbarBack, ImageView avatar, TextView gotoPublish, TextView howManyAsk, TextView introduce, FrameLayout kaiDian, LinearLayout rootView, ImageView shopCover, TextView storeName, TextView storeScore, TabLayout tabLayout, TextView toJobCompany, FrameLayout viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarBack = appbarBack;
    this.avatar = avatar;
    this.gotoPublish = gotoPublish;
    this.howManyAsk = howManyAsk;
    this.introduce = introduce;
    this.kaiDian = kaiDian;
    this.rootView = rootView;
    this.shopCover = shopCover;
    this.storeName = storeName;
    this.storeScore = storeScore;
    this.tabLayout = tabLayout;
    this.toJobCompany = toJobCompany;
    this.viewpager = viewpager;
  }

  /**
   * Inflates under root with the default component. root may be null, and attachToRoot only takes
   * effect when a parent is given.
   */
  @NonNull
  public static FragmentDrShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed untyped to inflateInternal together with this layout's id. null is
   * allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentDrShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrShopBinding>inflateInternal(inflater, R.layout.fragment_dr_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add rootView to its own
   * hierarchy.
   */
  @NonNull
  public static FragmentDrShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDrShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrShopBinding>inflateInternal(inflater, R.layout.fragment_dr_shop, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dr_shop, using the default component.
   */
  public static FragmentDrShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to this type and returned.
   */
  @Deprecated
  public static FragmentDrShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrShopBinding)bind(component, view, R.layout.fragment_dr_shop);
  }
}
