/*
 * Gives typed access to the password and rePassword EditTexts and the smsyLogin and toLogin
 * TextViews of fragment_login_set_pwd. A concrete subclass supplies the four views through the
 * protected constructor. Callers get an instance from inflate, which builds the view tree, or from
 * bind, which wraps a view that already exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and defer to the @Deprecated ones that take a component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.fragment_login_set_pwd. */
public abstract class FragmentLoginSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText rePassword;

  @NonNull
  public final TextView smsyLogin;

  @NonNull
  public final TextView toLogin;

  /**
   * password and rePassword share a type, as do smsyLogin and toLogin, so swapping those arguments
   * compiles but fills the wrong fields.
   */
  protected FragmentLoginSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText password,
      EditText rePassword,
      TextView smsyLogin,
      TextView toLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.rePassword = rePassword;
    this.smsyLogin = smsyLogin;
    this.toLogin = toLogin;
  }

  @NonNull
  public static FragmentLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sizes the new view's layout params and nothing is added
    // to it; with true, the tree becomes a child of root.
    return ViewDataBinding.<FragmentLoginSetPwdBinding>inflateInternal(inflater, R.layout.fragment_login_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSetPwdBinding>inflateInternal(inflater, R.layout.fragment_login_set_pwd, null, false, component);
  }

  public static FragmentLoginSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for the given view.
    return (FragmentLoginSetPwdBinding)bind(component, view, R.layout.fragment_login_set_pwd);
  }
}
