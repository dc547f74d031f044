/*
 * Gives typed access to the twenty views of the dialog_course_student_info_edit layout. These are
 * row containers paired with their fields for avatar, nickname, idNumber, nation and etUnit, a
 * nationSpinner with its own container, a scroll view, tip labels, schoolClear, and ok and cancel
 * actions. The inflate overloads build the tree and pass it to bind, which must find all twenty
 * children before it builds the holder. A layout variant missing any one of them cannot be bound.
 * Every reference is final and is set once in the private constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogCourseStudentInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarItem;

  @NonNull
  public final TextView bigTipTitle;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final TextView editTips;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText idNumber;

  @NonNull
  public final LinearLayout idNumberItem;

  @NonNull
  public final TextView littleTipTitle;

  @NonNull
  public final LinearLayout llUnitItem;

  /**
   * nation is an EditText and nationSpinner is a separate AppCompatSpinner. bind requires both, so
   * the layout must keep both views even if only one is shown at a time.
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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final LinearLayout nicknameItem;

  @NonNull
  public final TextView ok;

  /**
   * Bound from the resource id school_clear. It is the only one of the twenty fields whose name
   * differs in case style from its id.
   */
  @NonNull
  public final ImageView schoolClear;

  /**
   * After rootView, the parameters follow the alphabetical order of the field names, and the call
   * in bind must pass them in that same order. Many parameters share a type, seven LinearLayout
   * counting rootView, five TextView and four EditText, so swapped arguments still compile and
   * bind the wrong views.
   */
  private DialogCourseStudentInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout avatarItem, @NonNull TextView bigTipTitle,
      @NonNull TextView cancel, @NonNull RoundLinearLayout dialogContent,
      @NonNull TextView editTips, @NonNull EditText etUnit, @NonNull EditText idNumber,
      @NonNull LinearLayout idNumberItem, @NonNull TextView littleTipTitle,
      @NonNull LinearLayout llUnitItem, @NonNull EditText nation,
      @NonNull LinearLayout nationItem, @NonNull AppCompatSpinner nationSpinner,
      @NonNull LinearLayout nationSpinnerContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull EditText nickname, @NonNull LinearLayout nicknameItem, @NonNull TextView ok,
      @NonNull ImageView schoolClear) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarItem = avatarItem;
    this.bigTipTitle = bigTipTitle;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.editTips = editTips;
    this.etUnit = etUnit;
    this.idNumber = idNumber;
    this.idNumberItem = idNumberItem;
    this.littleTipTitle = littleTipTitle;
    this.llUnitItem = llUnitItem;
    this.nation = nation;
    this.nationItem = nationItem;
    this.nationSpinner = nationSpinner;
    this.nationSpinnerContainer = nationSpinnerContainer;
    this.nestedScrollView = nestedScrollView;
    this.nickname = nickname;
    this.nicknameItem = nicknameItem;
    this.ok = ok;
    this.schoolClear = schoolClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides layout params, and attaching is done by addView afterwards. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_course_student_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseStudentInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in the constructor's parameter order, and each one sets id before it
    // searches. For example, if the layout lacked nationSpinner, the thirteen lookups before it
    // succeed, id becomes R.id.nationSpinner, and the break skips the last six. The message then
    // ends with id/nationSpinner.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarItem;
      LinearLayout avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }

      id = R.id.bigTipTitle;
      TextView bigTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTipTitle == null) {
        break missingId;
      }

      // cancel is read as a TextView. Because findChildViewById returns an unchecked generic type,
      // a view of another class with this id throws a ClassCastException at this assignment
      // instead of breaking out.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.editTips;
      TextView editTips = ViewBindings.findChildViewById(rootView, id);
      if (editTips == null) {
        break missingId;
      }

      id = R.id.etUnit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.idNumber;
      EditText idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.idNumberItem;
      LinearLayout idNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (idNumberItem == null) {
        break missingId;
      }

      id = R.id.littleTipTitle;
      TextView littleTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (littleTipTitle == null) {
        break missingId;
      }

      id = R.id.llUnitItem;
      LinearLayout llUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (llUnitItem == null) {
        break missingId;
      }

      id = R.id.nation;
      EditText nation = ViewBindings.findChildViewById(rootView, id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nationItem;
      LinearLayout nationItem = ViewBindings.findChildViewById(rootView, id);
      if (nationItem == null) {
        break missingId;
      }

      id = R.id.nationSpinner;
      AppCompatSpinner nationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nationSpinner == null) {
        break missingId;
      }

      id = R.id.nationSpinnerContainer;
      LinearLayout nationSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (nationSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameItem;
      LinearLayout nicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (nicknameItem == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.school_clear;
      ImageView schoolClear = ViewBindings.findChildViewById(rootView, id);
      if (schoolClear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails here even though every
      // child was found.
      return new DialogCourseStudentInfoEditBinding((LinearLayout) rootView, avatar, avatarItem,
          bigTipTitle, cancel, dialogContent, editTips, etUnit, idNumber, idNumberItem,
          littleTipTitle, llUnitItem, nation, nationItem, nationSpinner, nationSpinnerContainer,
          nestedScrollView, nickname, nicknameItem, ok, schoolClear);
    }
    // The message names only the first missing id, so a layout missing several views reports them
    // one at a time, across repeated runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
