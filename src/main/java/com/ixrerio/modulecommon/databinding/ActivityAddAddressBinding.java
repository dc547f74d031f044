/*
 * Gives typed access to the views of the add-address layout and creates that access in one of two
 * ways: by inflating R.layout.activity_add_address or by attaching to a root already inflated from
 * it. Every static entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The implementing class then supplies the concrete object, whose constructor
 * fills these final fields. The fields are set once and never change, so a caller can keep them
 * for as long as it keeps the binding.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_add_address. */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressPrefix;

  @NonNull
  public final TextView addressSelector;

  @NonNull
  public final EditText addressSuffix;

  @NonNull
  public final EditText locality;

  @NonNull
  public final LinearLayout localityContainer;

  /**
   * MapView from the AMap 2D SDK. The binding only holds the reference and passes no lifecycle
   * calls to it, so those calls stay with whoever owns the screen.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final TextView requestGD;

  @NonNull
  public final TextView saveAddress;

  /**
   * Arguments arrive in the same order as slots 1 to 9 cast by ActivityAddAddressBindingImpl, so
   * adding a view means changing both lists together.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressPrefix,
      TextView addressSelector,
      EditText addressSuffix,
      EditText locality,
      LinearLayout localityContainer,
      MapView map,
      LinearLayout mapContainer,
      TextView requestGD,
      TextView saveAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPrefix = addressPrefix;
    this.addressSelector = addressSelector;
    this.addressSuffix = addressSuffix;
    this.locality = locality;
    this.localityContainer = localityContainer;
    this.map = map;
    this.mapContainer = mapContainer;
    this.requestGD = requestGD;
    this.saveAddress = saveAddress;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The returned root is detached and gets no
   * parent layout params, so the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
