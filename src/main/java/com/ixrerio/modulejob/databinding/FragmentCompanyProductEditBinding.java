/*
 * Declares the typed view fields for the fragment_company_product_edit layout. This is the widest
 * of the three edit screens: logo views, an image RecyclerView, name, slogan and introduction
 * inputs, four label text views and a submit view. The inflate and bind factories delegate to
 * ViewDataBinding, which returns the concrete binding registered for this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which take one explicitly.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.view.ScaleFrameLayout;
import com.ixrerio.modulejob.R;

public abstract class FragmentCompanyProductEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ProductLogo;

  @NonNull
  public final RecyclerView imgsRecyclerView;

  @NonNull
  public final RelativeLayout inrtoduceContainer;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final TextView layout3;

  @NonNull
  public final TextView layout7;

  @NonNull
  public final TextView logo;

  @NonNull
  public final ScaleFrameLayout logoContainer;

  @NonNull
  public final ImageView logoToSelect;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText productSlogan;

  @NonNull
  public final TextView submit;

  /**
   * Order matters: the subclass passes views positionally, and with six TextViews, three EditTexts
   * and two ImageViews, a swapped pair still compiles but wires fields to the wrong views.
   */
  protected FragmentCompanyProductEditBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView ProductLogo,
      @NonNull RecyclerView imgsRecyclerView, @NonNull RelativeLayout inrtoduceContainer,
      @NonNull EditText introduce, @NonNull TextView layout1, @NonNull TextView layout2,
      @NonNull TextView layout3, @NonNull TextView layout7, @NonNull TextView logo,
      @NonNull ScaleFrameLayout logoContainer, @NonNull ImageView logoToSelect,
      @NonNull EditText name, @NonNull EditText productSlogan, @NonNull TextView submit) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductLogo = ProductLogo;
    this.imgsRecyclerView = imgsRecyclerView;
    this.inrtoduceContainer = inrtoduceContainer;
    this.introduce = introduce;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout7 = layout7;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.logoToSelect = logoToSelect;
    this.name = name;
    this.productSlogan = productSlogan;
    this.submit = submit;
  }

  @NonNull
  public static FragmentCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater unchanged, so with true the inflated view is added to root
    // during inflation.
    return ViewDataBinding.<FragmentCompanyProductEditBinding>inflateInternal(inflater, R.layout.fragment_company_product_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentCompanyProductEditBinding>inflateInternal(inflater, R.layout.fragment_company_product_edit, null, false, component);
  }

  public static FragmentCompanyProductEditBinding bind(@NonNull View view) {
    // Unlike inflate, the result carries no non-null annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyProductEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for this layout id, and the cast narrows it to this
    // layout's type.
    return (FragmentCompanyProductEditBinding)bind(component, view, R.layout.fragment_company_product_edit);
  }
}
