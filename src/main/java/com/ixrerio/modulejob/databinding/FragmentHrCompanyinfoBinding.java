/*
 * Holds typed references to the views of the fragment_hr_companyinfo layout, so callers reach them
 * as fields instead of looking them up by id. The static inflate overloads build a binding by
 * inflating that layout, and bind wraps a view tree that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * overload that takes one. This class only stores the views: the subclass
 * FragmentHrCompanyinfoBindingImpl finds them in the tree and passes them to the protected
 * constructor in one fixed order, and every field is final after that.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.view.ScaleFrameLayout;
import com.ixrerio.modulejob.R;

/**
 * Declared abstract, so instances come only from the inflate and bind methods below, which hand
 * back a concrete subclass such as FragmentHrCompanyinfoBindingImpl through ViewDataBinding.
 */
public abstract class FragmentHrCompanyinfoBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view ids with each underscore dropped and the next letter
   * capitalized, as the subclass's id table shows: abbreviation_layout becomes abbreviationLayout,
   * recruiters_photoAlbum becomes recruitersPhotoAlbum and p_resourceUrl becomes pResourceUrl.
   */
  @NonNull
  public final LinearLayout abbreviationLayout;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final LinearLayout companyIndustryContainer;

  @NonNull
  public final TextView companyIntro;

  @NonNull
  public final FlexboxLayout companyWelfare;

  @NonNull
  public final LinearLayout companyWelfareContain;

  @NonNull
  public final ImageView contentImg;

  /**
   * The fields with the e, j and p prefixes come in matching sets of one EasyImageView
   * (…ResourceUrl) and three TextViews (…DemoName, …DemoSlogan, …DemoIntroduce), so code that
   * fills one set can take the views of any of the three sets without casts.
   */
  @NonNull
  public final TextView eDemoIntroduce;

  @NonNull
  public final TextView eDemoName;

  @NonNull
  public final TextView eDemoSlogan;

  @NonNull
  public final EasyImageView eResourceUrl;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final LinearLayout enterpriseNameContains;

  @NonNull
  public final LinearLayout executiveDetailsBox;

  @NonNull
  public final TextView executiveHint;

  @NonNull
  public final LinearLayout executiveIntroduction;

  @NonNull
  public final TextView financingStage;

  @NonNull
  public final LinearLayout financingStageContains;

  @NonNull
  public final LinearLayout fullNameLayout;

  @NonNull
  public final LinearLayout industryContains;

  @NonNull
  public final TextView jDemoIntroduce;

  @NonNull
  public final TextView jDemoName;

  @NonNull
  public final TextView jDemoSlogan;

  @NonNull
  public final EasyImageView jResourceUrl;

  @NonNull
  public final LinearLayout jobFeeling;

  @NonNull
  public final LinearLayout jobFeelingDetailsBox;

  @NonNull
  public final TextView jobFeelingHint;

  @NonNull
  public final ImageView logoToSelect;

  @NonNull
  public final TextView pDemoIntroduce;

  @NonNull
  public final TextView pDemoName;

  @NonNull
  public final TextView pDemoSlogan;

  @NonNull
  public final EasyImageView pResourceUrl;

  @NonNull
  public final LinearLayout peopleSizeContains;

  @NonNull
  public final TextView personSize;

  @NonNull
  public final LinearLayout personSizeContains;

  /**
   * Typed as ScaleFrameLayout from the modulecommon package, so callers can use that class's own
   * methods on photoHint without casting.
   */
  @NonNull
  public final ScaleFrameLayout photoHint;

  @NonNull
  public final LinearLayout productDetailsBox;

  @NonNull
  public final TextView productHint;

  @NonNull
  public final LinearLayout productIntroductionContains;

  @NonNull
  public final LinearLayout recruiterLogoLayout;

  @NonNull
  public final TextView recruitersAddress;

  @NonNull
  public final LinearLayout recruitersAddressContains;

  @NonNull
  public final LinearLayout recruitersFinancingStage;

  @NonNull
  public final LinearLayout recruitersImgContains;

  @NonNull
  public final TextView recruitersIndustry;

  @NonNull
  public final TextView recruitersIntroduce;

  @NonNull
  public final LinearLayout recruitersIntroduceContainer;

  @NonNull
  public final ImageView recruitersLogo;

  @NonNull
  public final ImageView recruitersNameEditIcon;

  @NonNull
  public final RecyclerView recruitersPhotoAlbum;

  @NonNull
  public final TextView recruitersSingle;

  @NonNull
  public final LinearLayout recruitersSingleContainer;

  /**
   * In the subclass's slot map, each of the five see…More containers is numbered directly before
   * its section's hint view: seeAlbumMore 29 before photoHint 30, seeProductMore 33 before
   * productHint 34, seeExecutiveMore 41 before executiveHint 42, seeJobFeelingMore 49 before
   * jobFeelingHint 50, and seeAddressMore 57 before addressHint 58.
   */
  @NonNull
  public final LinearLayout seeAddressMore;

  @NonNull
  public final LinearLayout seeAlbumMore;

  @NonNull
  public final LinearLayout seeExecutiveMore;

  @NonNull
  public final LinearLayout seeJobFeelingMore;

  @NonNull
  public final LinearLayout seeProductMore;

  @NonNull
  public final TextView welfareHint;

  @NonNull
  public final ImageView welfareImgIcon;

  /**
   * Parameters come in case-sensitive alphabetical order of field name, not layout order, so
   * eResourceUrl precedes enterpriseName and recruiterLogoLayout precedes recruitersAddress. Each
   * parameter is stored in the field of the same name. A caller that swaps two arguments of the
   * same type still compiles but binds the wrong view to a field.
   */
  protected FragmentHrCompanyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abbreviationLayout, TextView addressHint, TextView bottomTip,
      LinearLayout companyIndustryContainer, TextView companyIntro, FlexboxLayout companyWelfare,
      LinearLayout companyWelfareContain, ImageView contentImg, TextView eDemoIntroduce,
      TextView eDemoName, TextView eDemoSlogan, EasyImageView eResourceUrl,
      TextView enterpriseName, LinearLayout enterpriseNameContains,
      LinearLayout executiveDetailsBox, TextView executiveHint, LinearLayout executiveIntroduction,
      TextView financingStage, LinearLayout financingStageContains, LinearLayout fullNameLayout,
      LinearLayout industryContains, TextView jDemoIntroduce, TextView jDemoName,
      TextView jDemoSlogan, EasyImageView jResourceUrl, LinearLayout jobFeeling,
      LinearLayout jobFeelingDetailsBox, TextView jobFeelingHint, ImageView logoToSelect,
      TextView pDemoIntroduce, TextView pDemoName, TextView pDemoSlogan,
      EasyImageView pResourceUrl, LinearLayout peopleSizeContains, TextView personSize,
      LinearLayout personSizeContains, ScaleFrameLayout photoHint,
      LinearLayout productDetailsBox, TextView productHint,
      LinearLayout productIntroductionContains, LinearLayout recruiterLogoLayout,
      TextView recruitersAddress, LinearLayout recruitersAddressContains,
      LinearLayout recruitersFinancingStage, LinearLayout recruitersImgContains,
      TextView recruitersIndustry, TextView recruitersIntroduce,
      LinearLayout recruitersIntroduceContainer, ImageView recruitersLogo,
      ImageView recruitersNameEditIcon, RecyclerView recruitersPhotoAlbum,
      TextView recruitersSingle, LinearLayout recruitersSingleContainer,
      LinearLayout seeAddressMore, LinearLayout seeAlbumMore, LinearLayout seeExecutiveMore,
      LinearLayout seeJobFeelingMore, LinearLayout seeProductMore, TextView welfareHint,
      ImageView welfareImgIcon) {
    // ViewDataBinding keeps the component and the count of observable objects it watches. The
    // subclass passes 0 for that count because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviationLayout = abbreviationLayout;
    this.addressHint = addressHint;
    this.bottomTip = bottomTip;
    this.companyIndustryContainer = companyIndustryContainer;
    this.companyIntro = companyIntro;
    this.companyWelfare = companyWelfare;
    this.companyWelfareContain = companyWelfareContain;
    this.contentImg = contentImg;
    this.eDemoIntroduce = eDemoIntroduce;
    this.eDemoName = eDemoName;
    this.eDemoSlogan = eDemoSlogan;
    this.eResourceUrl = eResourceUrl;
    this.enterpriseName = enterpriseName;
    this.enterpriseNameContains = enterpriseNameContains;
    this.executiveDetailsBox = executiveDetailsBox;
    this.executiveHint = executiveHint;
    this.executiveIntroduction = executiveIntroduction;
    this.financingStage = financingStage;
    this.financingStageContains = financingStageContains;
    this.fullNameLayout = fullNameLayout;
    this.industryContains = industryContains;
    this.jDemoIntroduce = jDemoIntroduce;
    this.jDemoName = jDemoName;
    this.jDemoSlogan = jDemoSlogan;
    this.jResourceUrl = jResourceUrl;
    this.jobFeeling = jobFeeling;
    this.jobFeelingDetailsBox = jobFeelingDetailsBox;
    this.jobFeelingHint = jobFeelingHint;
    this.logoToSelect = logoToSelect;
    this.pDemoIntroduce = pDemoIntroduce;
    this.pDemoName = pDemoName;
    this.pDemoSlogan = pDemoSlogan;
    this.pResourceUrl = pResourceUrl;
    this.peopleSizeContains = peopleSizeContains;
    this.personSize = personSize;
    this.personSizeContains = personSizeContains;
    this.photoHint = photoHint;
    this.productDetailsBox = productDetailsBox;
    this.productHint = productHint;
    this.productIntroductionContains = productIntroductionContains;
    this.recruiterLogoLayout = recruiterLogoLayout;
    this.recruitersAddress = recruitersAddress;
    this.recruitersAddressContains = recruitersAddressContains;
    this.recruitersFinancingStage = recruitersFinancingStage;
    this.recruitersImgContains = recruitersImgContains;
    this.recruitersIndustry = recruitersIndustry;
    this.recruitersIntroduce = recruitersIntroduce;
    this.recruitersIntroduceContainer = recruitersIntroduceContainer;
    this.recruitersLogo = recruitersLogo;
    this.recruitersNameEditIcon = recruitersNameEditIcon;
    this.recruitersPhotoAlbum = recruitersPhotoAlbum;
    this.recruitersSingle = recruitersSingle;
    this.recruitersSingleContainer = recruitersSingleContainer;
    this.seeAddressMore = seeAddressMore;
    this.seeAlbumMore = seeAlbumMore;
    this.seeExecutiveMore = seeExecutiveMore;
    this.seeJobFeelingMore = seeJobFeelingMore;
    this.seeProductMore = seeProductMore;
    this.welfareHint = welfareHint;
    this.welfareImgIcon = welfareImgIcon;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout parameters, and the
   * caller or a fragment manager adds the view later.
   */
  @NonNull
  public static FragmentHrCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHrCompanyinfoBinding>inflateInternal(inflater, R.layout.fragment_hr_companyinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until something adds it to one.
   */
  @NonNull
  public static FragmentHrCompanyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflateInternal call as the four-argument overload, but with a fixed null parent and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentHrCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHrCompanyinfoBinding>inflateInternal(inflater, R.layout.fragment_hr_companyinfo, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_hr_companyinfo, because the lookup is
   * keyed by that layout id rather than by the view's class.
   */
  @NonNull
  public static FragmentHrCompanyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type. The cast holds when the layout id
   * maps to this binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentHrCompanyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHrCompanyinfoBinding)bind(component, view, R.layout.fragment_hr_companyinfo);
  }
}
