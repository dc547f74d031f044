/*
 * Exposes the ten views of fragment_login as final public fields: four TextViews, three EditTexts,
 * two ImageViews and a LinearLayout. They are set once by the protected constructor, which a
 * concrete subclass calls with views it has already found in the inflated tree. Other code gets an
 * instance through inflate or bind. Each of these paths passes R.layout.fragment_login to the
 * library, which uses the layout id to choose the concrete binding.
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

import com.ixrerio.modulecommon.R;

/** Binds R.layout.fragment_login. */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkYSXY;

  @NonNull
  public final TextView forgetpwd;

  @NonNull
  public final ImageView getImgCode;

  @NonNull
  public final EditText imgCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final TextView toregist;

  @NonNull
  public final ImageView ysxyCheck;

  @NonNull
  public final TextView ysxyLabel;

  /**
   * Arguments arrive in field order, so a subclass must pass them in exactly this sequence. The
   * three EditTexts imgCode, phone and pwd are adjacent, so swapping two of them still compiles
   * but stores the wrong input in a field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkYSXY,
      TextView forgetpwd,
      ImageView getImgCode,
      EditText imgCode,
      EditText phone,
      EditText pwd,
      TextView toLogin,
      TextView toregist,
      ImageView ysxyCheck,
      TextView ysxyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkYSXY = checkYSXY;
    this.forgetpwd = forgetpwd;
    this.getImgCode = getImgCode;
    this.imgCode = imgCode;
    this.phone = phone;
    this.pwd = pwd;
    this.toLogin = toLogin;
    this.toregist = toregist;
    this.ysxyCheck = ysxyCheck;
    this.ysxyLabel = ysxyLabel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without container layout
    // params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login; the layout id determines which binding
    // class bind creates before the cast.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
