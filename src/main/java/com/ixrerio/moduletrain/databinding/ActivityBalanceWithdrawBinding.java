/*
 * Holds typed, non-null references to the nine identified views of the activity_balance_withdraw
 * layout, and offers static factories that produce such a binding. Each inflate or bind call
 * passes this layout's resource id to androidx data binding. The concrete subclass supplies the
 * view references through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them instead of the deprecated
 * variants that take a component.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_balance_withdraw
 */
public abstract class ActivityBalanceWithdrawBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView allWithDraw;
  @NonNull
  public final android.widget.EditText captchCode;
  @NonNull
  public final android.widget.TextView enableValue;
  @NonNull
  public final com.flyco.roundview.RoundTextView getCaptch;
  @NonNull
  public final android.widget.TextView loginPhone;
  @NonNull
  public final android.widget.TextView submit;
  @NonNull
  public final android.widget.EditText value;
  @NonNull
  public final android.widget.EditText zfbAccount;
  @NonNull
  public final android.widget.EditText zfbNickname;
  /**
   * Only subclasses call this. They must pass the views already found in the inflated tree, in
   * this parameter order, because each one is stored once into the matching final field and never
   * reassigned.
   */
  protected ActivityBalanceWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView allWithDraw
    , android.widget.EditText captchCode
    , android.widget.TextView enableValue
    , com.flyco.roundview.RoundTextView getCaptch
    , android.widget.TextView loginPhone
    , android.widget.TextView submit
    , android.widget.EditText value
    , android.widget.EditText zfbAccount
    , android.widget.EditText zfbNickname
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allWithDraw = allWithDraw;
    this.captchCode = captchCode;
    this.enableValue = enableValue;
    this.getCaptch = getCaptch;
    this.loginPhone = loginPhone;
    this.submit = submit;
    this.value = value;
    this.zfbAccount = zfbAccount;
    this.zfbNickname = zfbNickname;
  }
  /**
   * Inflates into root only when attachToRoot is true. With false, root just supplies layout
   * parameters to the returned tree.
   */
  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityBalanceWithdrawBinding>inflateInternal(inflater, R.layout.activity_balance_withdraw, root, attachToRoot, component);
  }
  /**
   * Uses no parent, so the root view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityBalanceWithdrawBinding>inflateInternal(inflater, R.layout.activity_balance_withdraw, null, false, component);
  }
  /**
   * Works on a view that is already inflated. The cast in the two-argument form assumes the view
   * came from activity_balance_withdraw.
   */
  @NonNull
  public static ActivityBalanceWithdrawBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceWithdrawBinding)bind(component, view, R.layout.activity_balance_withdraw);
  }
}
