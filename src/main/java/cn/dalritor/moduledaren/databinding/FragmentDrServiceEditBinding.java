/*
 * Declares typed fields for the service-edit form and the static ways to obtain a binding for it.
 * The form is made of text inputs, labels with their LinearLayout containers, an image
 * RecyclerView and a submit view. The inflate and bind methods resolve
 * R.layout.fragment_dr_service_edit through ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and route through the deprecated ones. The
 * protected constructor is the only place the eighteen final fields are set, and the subclass must
 * pass the views in exactly its parameter order.
 */
package cn.dalritor.moduledaren.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

public abstract class FragmentDrServiceEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final TextView classifies;

  @NonNull
  public final LinearLayout classifiesContainer;

  @NonNull
  public final TextView form;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final EditText fwbz;

  @NonNull
  public final LinearLayout honorContainer;

  @NonNull
  public final TextView honorLabel;

  @NonNull
  public final RecyclerView imgsRecyclerView;

  @NonNull
  public final LinearLayout keyContainer;

  @NonNull
  public final TextView keys;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText onCallPrice;

  @NonNull
  public final LinearLayout onCallPriceContainer;

  @NonNull
  public final TextView onCallPriceLabel;

  @NonNull
  public final EditText servicePrice;

  @NonNull
  public final TextView submit;

  /**
   * The parameters are positional. FragmentDrServiceEditBindingImpl passes bindings[1] through
   * bindings[18] in this order. If the parameter order changed without the subclass changing too,
   * views of the same type would be stored silently in the wrong fields, and views of a different
   * type would fail to compile or fail a cast.
   */
  protected FragmentDrServiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView city, LinearLayout cityContainer, TextView classifies, LinearLayout classifiesContainer, TextView form, LinearLayout formContainer, EditText fwbz, LinearLayout honorContainer, TextView honorLabel, RecyclerView imgsRecyclerView, LinearLayout keyContainer, TextView keys, EditText name, EditText onCallPrice, LinearLayout onCallPriceContainer, TextView onCallPriceLabel, EditText servicePrice, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.cityContainer = cityContainer;
    this.classifies = classifies;
    this.classifiesContainer = classifiesContainer;
    this.form = form;
    this.formContainer = formContainer;
    this.fwbz = fwbz;
    this.honorContainer = honorContainer;
    this.honorLabel = honorLabel;
    this.imgsRecyclerView = imgsRecyclerView;
    this.keyContainer = keyContainer;
    this.keys = keys;
    this.name = name;
    this.onCallPrice = onCallPrice;
    this.onCallPriceContainer = onCallPriceContainer;
    this.onCallPriceLabel = onCallPriceLabel;
    this.servicePrice = servicePrice;
    this.submit = submit;
  }

  /**
   * Inflates under root with the default component. root may be null, and attachToRoot only takes
   * effect when a parent is given.
   */
  @NonNull
  public static FragmentDrServiceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed untyped to inflateInternal together with this layout's id. null is
   * allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentDrServiceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrServiceEditBinding>inflateInternal(inflater, R.layout.fragment_dr_service_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to its own hierarchy.
   */
  @NonNull
  public static FragmentDrServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDrServiceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrServiceEditBinding>inflateInternal(inflater, R.layout.fragment_dr_service_edit, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dr_service_edit, using the default
   * component.
   */
  public static FragmentDrServiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to this type and returned.
   */
  @Deprecated
  public static FragmentDrServiceEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrServiceEditBinding)bind(component, view, R.layout.fragment_dr_service_edit);
  }
}
