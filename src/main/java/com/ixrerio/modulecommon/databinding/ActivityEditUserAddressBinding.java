/*
 * Exposes the views of R.layout.activity_edit_user_address as final fields. These are the
 * buyerArea and submit TextViews, the buyerName, buyerPhone and detail EditTexts, and the
 * isDefault ImageView. Instances come from the static inflate and bind methods. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it. Those pass R.layout.activity_edit_user_address to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and that layout id selects the concrete binding class.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_edit_user_address. */
public abstract class ActivityEditUserAddressBinding extends ViewDataBinding {
  /**
   * A TextView, while the other buyer fields are EditTexts.
   */
  @NonNull
  public final TextView buyerArea;

  @NonNull
  public final EditText buyerName;

  @NonNull
  public final EditText buyerPhone;

  @NonNull
  public final EditText detail;

  @NonNull
  public final ImageView isDefault;

  @NonNull
  public final TextView submit;

  /**
   * Six views in a fixed order: buyerArea, buyerName, buyerPhone, detail, isDefault, submit.
   * Because the three EditTexts share a type, swapping two of them would still compile but would
   * put the wrong view in a field.
   */
  protected ActivityEditUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyerArea,
      EditText buyerName,
      EditText buyerPhone,
      EditText detail,
      ImageView isDefault,
      TextView submit) {
    // The field count and root go to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerArea = buyerArea;
    this.buyerName = buyerName;
    this.buyerPhone = buyerPhone;
    this.detail = detail;
    this.isDefault = isDefault;
    this.submit = submit;
  }

  @NonNull
  public static ActivityEditUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned through
    // the binding.
    return ViewDataBinding.<ActivityEditUserAddressBinding>inflateInternal(inflater, R.layout.activity_edit_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is returned detached, and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<ActivityEditUserAddressBinding>inflateInternal(inflater, R.layout.activity_edit_user_address, null, false, component);
  }

  public static ActivityEditUserAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from activity_edit_user_address, because the layout id
    // decides which binding is built.
    return (ActivityEditUserAddressBinding)bind(component, view, R.layout.activity_edit_user_address);
  }
}
