/*
 * Exposes the address, avatar, name and qrcode views of the qrcard layout and static factories for
 * the binding. Both inflate paths and both bind paths call into ViewDataBinding with
 * R.layout.activity_qrcard. The short overloads only add DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_qrcard. */
public abstract class ActivityQrcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrcode;

  /**
   * Fields are assigned after super returns, so they are still null while the ViewDataBinding
   * constructor runs.
   */
  protected ActivityQrcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView avatar,
      TextView name,
      ImageView qrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.avatar = avatar;
    this.name = name;
    this.qrcode = qrcode;
  }

  @NonNull
  public static ActivityQrcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the tree is added to
    // root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcardBinding>inflateInternal(inflater, R.layout.activity_qrcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ActivityQrcardBinding>inflateInternal(inflater, R.layout.activity_qrcard, null, false, component);
  }

  public static ActivityQrcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; view is expected to be the root of
    // an activity_qrcard tree.
    return (ActivityQrcardBinding)bind(component, view, R.layout.activity_qrcard);
  }
}
