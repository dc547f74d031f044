/*
 * Declares final, typed references to the views of the activity_edit_user_info layout, along with
 * the static factories that produce them. A caller can inflate the layout through an inflate
 * overload, or attach to a view that is already inflated through bind. Both paths go to the data
 * binding runtime, which builds ActivityEditUserInfoBindingImpl and passes each mapped view into
 * the protected constructor. The fields are assigned once in that constructor and hold no data of
 * their own. Callers set text, images and listeners through them.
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

import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.R;

/**
 * Abstract: the concrete instance is the Impl subclass, which knows which slot of the mapped view
 * array holds each view.
 */
public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageItem;

  /**
   * A RangeSeekBar from the jaygoo widget library rather than a framework widget, so that library
   * must be present when the layout is inflated.
   */
  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarItem;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayItem;

  @NonNull
  public final TextView career;

  @NonNull
  public final LinearLayout careerItem;

  @NonNull
  public final TextView edu;

  @NonNull
  public final LinearLayout eduItem;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderItem;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightItem;

  /**
   * Unlike the rows ending in Item, industry, interest, post and school name the row LinearLayout
   * itself. In the Impl's slot order, the TextView after each one is tradeInfo, interestInfo,
   * postInfo and schoolInfo.
   */
  @NonNull
  public final LinearLayout industry;

  @NonNull
  public final LinearLayout interest;

  @NonNull
  public final TextView interestInfo;

  @NonNull
  public final TextView nation;

  @NonNull
  public final LinearLayout nationItem;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameItem;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final TextView postInfo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeItem;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView salary;

  @NonNull
  public final LinearLayout salaryItem;

  @NonNull
  public final LinearLayout school;

  @NonNull
  public final TextView schoolInfo;

  /**
   * These four come from ids written with underscores (tim_allow_type, tim_allow_type_txt,
   * tim_msg_set, tim_msg_set_img), which the generator turns into camel-case field names.
   */
  @NonNull
  public final LinearLayout timAllowType;

  @NonNull
  public final TextView timAllowTypeTxt;

  @NonNull
  public final LinearLayout timMsgSet;

  @NonNull
  public final ImageView timMsgSetImg;

  /**
   * Row paired with remark; they hold consecutive slots 30 and 31 in the Impl.
   */
  @NonNull
  public final LinearLayout toRemark;

  @NonNull
  public final TextView tradeInfo;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightItem;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a caller must match each
   * one by name. _localFieldCount is the number of observable fields the binding watches; the Impl
   * passes 0.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageItem, RangeSeekBar ageSeekBar, ImageView avatar, LinearLayout avatarItem,
      TextView birthday, LinearLayout birthdayItem, TextView career, LinearLayout careerItem,
      TextView edu, LinearLayout eduItem, TextView gender, LinearLayout genderItem, TextView height,
      LinearLayout heightItem, LinearLayout industry, LinearLayout interest, TextView interestInfo,
      TextView nation, LinearLayout nationItem, TextView nickname, LinearLayout nicknameItem,
      LinearLayout post, TextView postInfo, ImageView qrcode, LinearLayout qrcodeItem, TextView remark,
      TextView salary, LinearLayout salaryItem, LinearLayout school, TextView schoolInfo,
      LinearLayout timAllowType, TextView timAllowTypeTxt, LinearLayout timMsgSet,
      ImageView timMsgSetImg, LinearLayout toRemark, TextView tradeInfo, TextView weight,
      LinearLayout weightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageItem = ageItem;
    this.ageSeekBar = ageSeekBar;
    this.avatar = avatar;
    this.avatarItem = avatarItem;
    this.birthday = birthday;
    this.birthdayItem = birthdayItem;
    this.career = career;
    this.careerItem = careerItem;
    this.edu = edu;
    this.eduItem = eduItem;
    this.gender = gender;
    this.genderItem = genderItem;
    this.height = height;
    this.heightItem = heightItem;
    this.industry = industry;
    this.interest = interest;
    this.interestInfo = interestInfo;
    this.nation = nation;
    this.nationItem = nationItem;
    this.nickname = nickname;
    this.nicknameItem = nicknameItem;
    this.post = post;
    this.postInfo = postInfo;
    this.qrcode = qrcode;
    this.qrcodeItem = qrcodeItem;
    this.remark = remark;
    this.salary = salary;
    this.salaryItem = salaryItem;
    this.school = school;
    this.schoolInfo = schoolInfo;
    this.timAllowType = timAllowType;
    this.timAllowTypeTxt = timAllowTypeTxt;
    this.timMsgSet = timMsgSet;
    this.timMsgSetImg = timMsgSetImg;
    this.toRemark = toRemark;
    this.tradeInfo = tradeInfo;
    this.weight = weight;
    this.weightItem = weightItem;
  }

  /**
   * Uses whatever component DataBindingUtil holds as default, which is null unless one was set.
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the DataBindingComponent. inflateInternal inflates
   * activity_edit_user_info and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  /**
   * No parent: the root view gets no layout params from a container and is not attached. This is
   * the usual form before setContentView with getRoot().
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_edit_user_info. Unlike inflate, it does not
   * create any views.
   */
  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
