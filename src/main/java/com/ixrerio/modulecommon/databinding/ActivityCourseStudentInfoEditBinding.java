/*
 * Gives typed access to eighteen views of the activity_course_student_info_edit layout. These
 * include avatar, nickname, idNumber and nation rows, each paired with a LinearLayout item, a
 * nation AppCompatSpinner inside its own container, a RoundLinearLayout dialogContent, tip
 * TextViews, and cancel and ok TextViews. The static inflate overloads create the tree from that
 * layout, and the bind overloads wrap an existing one. Overloads without a component argument
 * forward with DataBindingUtil.getDefaultComponent(). Every field is final and is set once by the
 * protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public abstract class ActivityCourseStudentInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarItem;

  @NonNull
  public final TextView bigTipTitle;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout container;

  /**
   * RoundLinearLayout comes from the com.flyco.roundview library, not from the platform.
   */
  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final TextView editTips;

  @NonNull
  public final EditText idNumber;

  @NonNull
  public final LinearLayout idNumberItem;

  @NonNull
  public final TextView littleTipTitle;

  /**
   * The layout holds both the nation EditText and the nationSpinner, and this binding sets the
   * visibility of neither.
   */
  @NonNull
  public final EditText nation;

  @NonNull
  public final LinearLayout nationItem;

  @NonNull
  public final AppCompatSpinner nationSpinner;

  @NonNull
  public final LinearLayout nationSpinnerContainer;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final LinearLayout nicknameItem;

  @NonNull
  public final TextView ok;

  /**
   * The layout id behind this field is school_clear, written differently from the field name.
   */
  @NonNull
  public final ImageView schoolClear;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout.
   * Swapping two views of the same type, such as nickname and nation, would still compile but
   * would bind the wrong view.
   */
  protected ActivityCourseStudentInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, LinearLayout avatarItem, TextView bigTipTitle,
      TextView cancel, FrameLayout container, RoundLinearLayout dialogContent, TextView editTips,
      EditText idNumber, LinearLayout idNumberItem, TextView littleTipTitle, EditText nation,
      LinearLayout nationItem, AppCompatSpinner nationSpinner, LinearLayout nationSpinnerContainer,
      EditText nickname, LinearLayout nicknameItem, TextView ok, ImageView schoolClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarItem = avatarItem;
    this.bigTipTitle = bigTipTitle;
    this.cancel = cancel;
    this.container = container;
    this.dialogContent = dialogContent;
    this.editTips = editTips;
    this.idNumber = idNumber;
    this.idNumberItem = idNumberItem;
    this.littleTipTitle = littleTipTitle;
    this.nation = nation;
    this.nationItem = nationItem;
    this.nationSpinner = nationSpinner;
    this.nationSpinnerContainer = nationSpinnerContainer;
    this.nickname = nickname;
    this.nicknameItem = nicknameItem;
    this.ok = ok;
    this.schoolClear = schoolClear;
  }

  @NonNull
  public static ActivityCourseStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows layout parameters from it.
    return ViewDataBinding.<ActivityCourseStudentInfoEditBinding>inflateInternal(inflater, R.layout.activity_course_student_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityCourseStudentInfoEditBinding>inflateInternal(inflater, R.layout.activity_course_student_info_edit, null, false, component);
  }

  @NonNull
  public static ActivityCourseStudentInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseStudentInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_course_student_info_edit, because the lookup uses that
    // layout id before the cast.
    return (ActivityCourseStudentInfoEditBinding)bind(component, view, R.layout.activity_course_student_info_edit);
  }
}
