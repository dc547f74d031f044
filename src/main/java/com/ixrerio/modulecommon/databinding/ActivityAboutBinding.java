/*
 * Abstract data-binding class for the activity_about layout. It exposes nine TextViews as final
 * fields and offers static inflate and bind entry points. Each entry point passes
 * R.layout.activity_about to ViewDataBinding, which builds the concrete binding and fills the
 * fields through the protected constructor.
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

/** Binds R.layout.activity_about. */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogout;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView toPhone;

  @NonNull
  public final TextView toRLZYYYZZ;

  @NonNull
  public final TextView toYYZZ;

  @NonNull
  public final TextView toyszc;

  @NonNull
  public final TextView version;

  /**
   * The views arrive in the same order as the fields. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogout,
      TextView copyright,
      TextView phone,
      TextView protocol,
      TextView toPhone,
      TextView toRLZYYYZZ,
      TextView toYYZZ,
      TextView toyszc,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogout = accountLogout;
    this.copyright = copyright;
    this.phone = phone;
    this.protocol = protocol;
    this.toPhone = toPhone;
    this.toRLZYYYZZ = toRLZYYYZZ;
    this.toYYZZ = toYYZZ;
    this.toyszc = toyszc;
    this.version = version;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and parent layout params from the XML are
   * not applied.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * For a view already inflated from activity_about; the view must be the root of that layout.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
