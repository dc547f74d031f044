/*
 * Gives typed access to the 36 identified views of the fragment_user2 layout. These include five
 * RecyclerViews, a NestedScrollView, a Guideline, and paired views that share a base name but
 * differ in type. Static factories inflate R.layout.fragment_user2 or bind an existing view
 * through ViewDataBinding's inflateInternal and bind. The returned subclass fills every field
 * through the protected constructor, so field order and argument order must agree.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulemain.R;

public abstract class FragmentUser2Binding extends ViewDataBinding {
  /**
   * HRMenus, comMenus, courseMenu, jobMenus and moneyMenus are five separate RecyclerViews, and
   * callers attach an adapter to each one on its own.
   */
  @NonNull
  public final RecyclerView HRMenus;

  /**
   * age is a RoundTextView while age1 is a plain TextView. Code that sets text on either works on
   * both, but anything using RoundTextView features needs age.
   */
  @NonNull
  public final RoundTextView age;

  @NonNull
  public final TextView age1;

  @NonNull
  public final ImageView avatar;

  /**
   * avatar1 is an EasyImageView while avatar is a plain ImageView, so an image loader targeting
   * one field does not update the other.
   */
  @NonNull
  public final EasyImageView avatar1;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView comMenus;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final RecyclerView courseMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A Guideline is a ConstraintLayout helper view that positions other views and draws nothing, so
   * it has nothing for callers to set content on.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout headerInfo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView jobMenus;

  @NonNull
  public final LinearLayout loginOnContainer;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final RecyclerView moneyMenus;

  @NonNull
  public final ImageView msgContainerBack;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final ImageView msgToSee;

  /**
   * Paired names swap types here: needEdit is an EasyImageView and needEdit1 an ImageView, the
   * reverse of avatar and avatar1.
   */
  @NonNull
  public final EasyImageView needEdit;

  @NonNull
  public final ImageView needEdit1;

  /**
   * The scroll container that holds the content fields. Scroll listeners or programmatic scrolling
   * go through this reference.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nickname1;

  @NonNull
  public final LinearLayout nicknameContainer;

  @NonNull
  public final ImageView rabbit;

  @NonNull
  public final ImageView settings;

  /**
   * sex is a RoundTextView and sex1 an ImageView, so they cannot be swapped in code that sets text
   * or images.
   */
  @NonNull
  public final RoundTextView sex;

  @NonNull
  public final ImageView sex1;

  @NonNull
  public final LinearLayout sex2age;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final TextView signature;

  @NonNull
  public final ImageView toScan;

  protected FragmentUser2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView HRMenus, RoundTextView age, TextView age1, ImageView avatar,
      EasyImageView avatar1, FrameLayout avatarContainer, ImageView back,
      RecyclerView comMenus, LinearLayout companyInfo, RecyclerView courseMenu,
      FrameLayout fragmentContainer, Guideline guideline2, LinearLayout headerInfo,
      ImageView imageView2, ImageView imageView3, RecyclerView jobMenus,
      LinearLayout loginOnContainer, LinearLayout menuContainer, RecyclerView moneyMenus,
      ImageView msgContainerBack, TextView msgTips, ImageView msgToSee, EasyImageView needEdit,
      ImageView needEdit1, NestedScrollView nestScrollView, TextView nickname, TextView nickname1,
      LinearLayout nicknameContainer, ImageView rabbit, ImageView settings, RoundTextView sex,
      ImageView sex1, LinearLayout sex2age, ImageView signIcon, TextView signature,
      ImageView toScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HRMenus = HRMenus;
    this.age = age;
    this.age1 = age1;
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.avatarContainer = avatarContainer;
    this.back = back;
    this.comMenus = comMenus;
    this.companyInfo = companyInfo;
    this.courseMenu = courseMenu;
    this.fragmentContainer = fragmentContainer;
    this.guideline2 = guideline2;
    this.headerInfo = headerInfo;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.jobMenus = jobMenus;
    this.loginOnContainer = loginOnContainer;
    this.menuContainer = menuContainer;
    this.moneyMenus = moneyMenus;
    this.msgContainerBack = msgContainerBack;
    this.msgTips = msgTips;
    this.msgToSee = msgToSee;
    this.needEdit = needEdit;
    this.needEdit1 = needEdit1;
    this.nestScrollView = nestScrollView;
    this.nickname = nickname;
    this.nickname1 = nickname1;
    this.nicknameContainer = nicknameContainer;
    this.rabbit = rabbit;
    this.settings = settings;
    this.sex = sex;
    this.sex1 = sex1;
    this.sex2age = sex2age;
    this.signIcon = signIcon;
    this.signature = signature;
    this.toScan = toScan;
  }

  @NonNull
  public static FragmentUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root, and
    // otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUser2Binding>inflateInternal(inflater, R.layout.fragment_user2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUser2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the caller must place the returned view into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload names R.layout.fragment_user2, so the result's fields always describe
    // that one layout.
    return ViewDataBinding.<FragmentUser2Binding>inflateInternal(inflater, R.layout.fragment_user2, null, false, component);
  }

  public static FragmentUser2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUser2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a fragment_user2 layout, because the bound result
    // is cast to this type.
    return (FragmentUser2Binding)bind(component, view, R.layout.fragment_user2);
  }
}
