/*
 * Gives callers the confirm and reset text views and the custom SignatureView of
 * activity_signature as final fields, plus static inflate and bind helpers. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate. The long overloads call
 * inflateInternal or bind with R.layout.activity_signature and cast the result. Field values come
 * only from the subclass through the protected constructor, in the order confirm, reset,
 * signature.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.SignatureView;

/** Binds R.layout.activity_signature. */
public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView reset;

  /**
   * SignatureView is the module's own view class; the binding only holds the reference and calls
   * nothing on it.
   */
  @NonNull
  public final SignatureView signature;

  /**
   * The subclass passes these three views from bindings slots 1, 2 and 3, with 0 as
   * _localFieldCount.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm,
      TextView reset,
      SignatureView signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.reset = reset;
    this.signature = signature;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and no parent layout parameters apply.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind gives for this layout id, cast to this type.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
