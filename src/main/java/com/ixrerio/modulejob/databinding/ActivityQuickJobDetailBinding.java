/*
 * Exposes typed, final references to 41 views of the activity_quick_job_detail layout, most of
 * them TextViews, along with the LinearLayout, FlexboxLayout and ConstraintLayout containers among
 * them, and static factories that produce a binding. Inflate overloads converge on
 * ViewDataBinding.inflateInternal and bind overloads converge on ViewDataBinding.bind, both with
 * R.layout.activity_quick_job_detail, and the result is cast to this type. The protected
 * constructor sets every field once.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;

public abstract class ActivityQuickJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bizRange;

  /**
   * A LinearLayout rather than a Button, so only ViewGroup behaviour is reachable through this
   * reference.
   */
  @NonNull
  public final LinearLayout callPhoneBtn;

  @NonNull
  public final TextView classify;

  @NonNull
  public final LinearLayout companyClaim;

  @NonNull
  public final TextView companyClassify;

  @NonNull
  public final TextView companyClassifyTag;

  @NonNull
  public final TextView companyCreateTime;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companySize;

  @NonNull
  public final TextView companySizeTag;

  @NonNull
  public final TextView companySizeText;

  @NonNull
  public final TextView companyStatus;

  @NonNull
  public final LinearLayout companyStatusContainer;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final LinearLayout companyTypeContainer;

  @NonNull
  public final TextView countryIndustryTag;

  /**
   * Holds a LinearLayout, not a TextView, so text cannot be set through it directly.
   */
  @NonNull
  public final LinearLayout createTime;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final LinearLayout industryContainer;

  @NonNull
  public final TextView insuredCount;

  @NonNull
  public final TextView insuredCountText;

  @NonNull
  public final TextView insuredYear;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreText;

  /**
   * The only ConstraintLayout reference here; the other containers are LinearLayout or
   * FlexboxLayout.
   */
  @NonNull
  public final ConstraintLayout moreTextContainer;

  @NonNull
  public final TextView needJob;

  /**
   * needJobContainer and needMajorContainer are FlexboxLayouts from the flexbox library, which
   * wrap their children onto further lines when a row fills.
   */
  @NonNull
  public final FlexboxLayout needJobContainer;

  @NonNull
  public final TextView needMajor;

  @NonNull
  public final FlexboxLayout needMajorContainer;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout payMoneyContainer;

  @NonNull
  public final LinearLayout peopleNumContainer;

  @NonNull
  public final TextView peopleRange;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView registerMoney;

  @NonNull
  public final LinearLayout registerMoneyContainer;

  @NonNull
  public final TextView registerPlace;

  @NonNull
  public final TextView registerPlaceText;

  @NonNull
  public final TextView simpleLocation;

  @NonNull
  public final TextView taxManCode;

  @NonNull
  public final ImageView textNumImg;

  /**
   * A subclass must pass all 41 views in exactly this sequence. Because 26 of the parameters are
   * TextViews, two swapped arguments still compile and run, but each fills the other's field.
   */
  protected ActivityQuickJobDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bizRange, LinearLayout callPhoneBtn, TextView classify,
      LinearLayout companyClaim, TextView companyClassify, TextView companyClassifyTag,
      TextView companyCreateTime, TextView companyName, TextView companySize,
      TextView companySizeTag, TextView companySizeText, TextView companyStatus,
      LinearLayout companyStatusContainer, TextView companyType, LinearLayout companyTypeContainer,
      TextView countryIndustryTag, LinearLayout createTime, ImageView icPhone,
      LinearLayout industryContainer, TextView insuredCount, TextView insuredCountText,
      TextView insuredYear, ImageView moreImg, TextView moreText,
      ConstraintLayout moreTextContainer, TextView needJob, FlexboxLayout needJobContainer,
      TextView needMajor, FlexboxLayout needMajorContainer, TextView payMoney,
      LinearLayout payMoneyContainer, LinearLayout peopleNumContainer, TextView peopleRange,
      TextView phoneNumText, TextView registerMoney, LinearLayout registerMoneyContainer,
      TextView registerPlace, TextView registerPlaceText, TextView simpleLocation,
      TextView taxManCode, ImageView textNumImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bizRange = bizRange;
    this.callPhoneBtn = callPhoneBtn;
    this.classify = classify;
    this.companyClaim = companyClaim;
    this.companyClassify = companyClassify;
    this.companyClassifyTag = companyClassifyTag;
    this.companyCreateTime = companyCreateTime;
    this.companyName = companyName;
    this.companySize = companySize;
    this.companySizeTag = companySizeTag;
    this.companySizeText = companySizeText;
    this.companyStatus = companyStatus;
    this.companyStatusContainer = companyStatusContainer;
    this.companyType = companyType;
    this.companyTypeContainer = companyTypeContainer;
    this.countryIndustryTag = countryIndustryTag;
    this.createTime = createTime;
    this.icPhone = icPhone;
    this.industryContainer = industryContainer;
    this.insuredCount = insuredCount;
    this.insuredCountText = insuredCountText;
    this.insuredYear = insuredYear;
    this.moreImg = moreImg;
    this.moreText = moreText;
    this.moreTextContainer = moreTextContainer;
    this.needJob = needJob;
    this.needJobContainer = needJobContainer;
    this.needMajor = needMajor;
    this.needMajorContainer = needMajorContainer;
    this.payMoney = payMoney;
    this.payMoneyContainer = payMoneyContainer;
    this.peopleNumContainer = peopleNumContainer;
    this.peopleRange = peopleRange;
    this.phoneNumText = phoneNumText;
    this.registerMoney = registerMoney;
    this.registerMoneyContainer = registerMoneyContainer;
    this.registerPlace = registerPlace;
    this.registerPlaceText = registerPlaceText;
    this.simpleLocation = simpleLocation;
    this.taxManCode = taxManCode;
    this.textNumImg = textNumImg;
  }

  @NonNull
  public static ActivityQuickJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload; root
    // supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal directly with the layout id; they differ only
    // in whether a parent and an attach flag are passed.
    return ViewDataBinding.<ActivityQuickJobDetailBinding>inflateInternal(inflater, R.layout.activity_quick_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the two-argument overload passes null and false, so the tree is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickJobDetailBinding>inflateInternal(inflater, R.layout.activity_quick_job_detail, null, false, component);
  }

  public static ActivityQuickJobDetailBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_quick_job_detail; the base bind
    // resolves the binding from that layout id.
    return (ActivityQuickJobDetailBinding)bind(component, view, R.layout.activity_quick_job_detail);
  }
}
