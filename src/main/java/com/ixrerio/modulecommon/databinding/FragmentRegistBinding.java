/*
 * Exposes the thirteen views of fragment_regist as final public fields: six EditTexts, three
 * TextViews, two ImageViews, a LinearLayout and a flyco RoundTextView. A concrete subclass finds
 * the views and passes them to the protected constructor. Outside code gets an instance through
 * the static inflate and bind methods. All of them pass R.layout.fragment_regist to
 * ViewDataBinding so the library can choose the binding class for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

/** Binds R.layout.fragment_regist. */
public abstract class FragmentRegistBinding extends ViewDataBinding {
  @NonNull
  public final EditText captch;

  @NonNull
  public final LinearLayout checkYSXY;

  @NonNull
  public final TextView forgetpwd;

  /**
   * The only field of a library type; the subclass cast of its slot fails if the layout uses
   * another widget under this id.
   */
  @NonNull
  public final RoundTextView getCaptch;

  @NonNull
  public final ImageView getImgCode;

  @NonNull
  public final EditText imgCode;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView toregist;

  @NonNull
  public final ImageView ysxyCheck;

  @NonNull
  public final TextView ysxyLabel;

  /**
   * Five EditTexts come in a row (imgCode, invitationCode, nickname, phone, pwd), so a misordered
   * argument there still compiles and silently puts the wrong input in a field. Keep this list in
   * step with the subclass casts.
   */
  protected FragmentRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captch,
      LinearLayout checkYSXY,
      TextView forgetpwd,
      RoundTextView getCaptch,
      ImageView getImgCode,
      EditText imgCode,
      EditText invitationCode,
      EditText nickname,
      EditText phone,
      EditText pwd,
      TextView toregist,
      ImageView ysxyCheck,
      TextView ysxyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captch = captch;
    this.checkYSXY = checkYSXY;
    this.forgetpwd = forgetpwd;
    this.getCaptch = getCaptch;
    this.getImgCode = getImgCode;
    this.imgCode = imgCode;
    this.invitationCode = invitationCode;
    this.nickname = nickname;
    this.phone = phone;
    this.pwd = pwd;
    this.toregist = toregist;
    this.ysxyCheck = ysxyCheck;
    this.ysxyLabel = ysxyLabel;
  }

  @NonNull
  public static FragmentRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistBinding>inflateInternal(inflater, R.layout.fragment_regist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and no container layout params.
    return ViewDataBinding.<FragmentRegistBinding>inflateInternal(inflater, R.layout.fragment_regist, null, false, component);
  }

  public static FragmentRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for the view through the layout id and casts the result to this
    // type.
    return (FragmentRegistBinding)bind(component, view, R.layout.fragment_regist);
  }
}
