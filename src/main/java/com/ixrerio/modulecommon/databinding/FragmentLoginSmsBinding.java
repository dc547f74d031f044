/*
 * Exposes the ten views of fragment_login_sms as final fields: two EditTexts, a LinearLayout, a
 * RoundTextView from the flyco roundview library, five TextViews and an ImageView. The protected
 * constructor receives them from a concrete subclass that has already located each one, and it
 * stores them without checks. Instances come from inflate or bind. Each of these passes
 * R.layout.fragment_login_sms so the library can build the matching binding class.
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

/** Binds R.layout.fragment_login_sms. */
public abstract class FragmentLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText captch;

  @NonNull
  public final LinearLayout checkYSXY;

  /**
   * The only field of a library type; the subclass casts its slot to RoundTextView, so a different
   * widget under this id would fail that cast.
   */
  @NonNull
  public final RoundTextView getCaptch;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final TextView oneKeyLoginLabel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView pwdLogin;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final ImageView ysxyCheck;

  @NonNull
  public final TextView ysxyLabel;

  /**
   * Same-typed neighbours such as oneKeyLogin and oneKeyLoginLabel, or pwdLogin and toLogin, can
   * be swapped without a compile error, so keep this order in step with the subclass casts.
   */
  protected FragmentLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captch,
      LinearLayout checkYSXY,
      RoundTextView getCaptch,
      TextView oneKeyLogin,
      TextView oneKeyLoginLabel,
      EditText phone,
      TextView pwdLogin,
      TextView toLogin,
      ImageView ysxyCheck,
      TextView ysxyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captch = captch;
    this.checkYSXY = checkYSXY;
    this.getCaptch = getCaptch;
    this.oneKeyLogin = oneKeyLogin;
    this.oneKeyLoginLabel = oneKeyLoginLabel;
    this.phone = phone;
    this.pwdLogin = pwdLogin;
    this.toLogin = toLogin;
    this.ysxyCheck = ysxyCheck;
    this.ysxyLabel = ysxyLabel;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and attaches the binding to the new root; attachToRoot
    // decides whether that root also becomes a child of root.
    return ViewDataBinding.<FragmentLoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_sms, null, false, component);
  }

  public static FragmentLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginSmsBinding)bind(component, view, R.layout.fragment_login_sms);
  }
}
