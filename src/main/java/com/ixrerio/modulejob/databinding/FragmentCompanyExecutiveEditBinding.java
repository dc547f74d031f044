/*
 * Declares the typed view fields for the fragment_company_executive_edit layout: text inputs for
 * name, slogan and introduction, logo image views, label text views and a submit view. The static
 * inflate and bind methods never construct this class themselves. They go through ViewDataBinding,
 * which returns the concrete binding for this layout id typed as this class. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which take the component explicitly.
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

import com.ixrerio.modulecommon.view.ScaleFrameLayout;
import com.ixrerio.modulejob.R;

public abstract class FragmentCompanyExecutiveEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ProductLogo;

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
   * The subclass must supply each view in this exact parameter order. Several parameters share a
   * type (five TextViews, three EditTexts, two ImageViews), so swapping two of them in a call
   * still compiles but binds the wrong views.
   */
  protected FragmentCompanyExecutiveEditBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView ProductLogo,
      @NonNull RelativeLayout inrtoduceContainer, @NonNull EditText introduce,
      @NonNull TextView layout1, @NonNull TextView layout2, @NonNull TextView layout3,
      @NonNull TextView logo, @NonNull ScaleFrameLayout logoContainer,
      @NonNull ImageView logoToSelect, @NonNull EditText name, @NonNull EditText productSlogan,
      @NonNull TextView submit) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductLogo = ProductLogo;
    this.inrtoduceContainer = inrtoduceContainer;
    this.introduce = introduce;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.logoToSelect = logoToSelect;
    this.name = name;
    this.productSlogan = productSlogan;
    this.submit = submit;
  }

  @NonNull
  public static FragmentCompanyExecutiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was registered,
    // which the component-taking overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyExecutiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater here, unlike the dialog bindings in this package,
    // which always inflate unattached and add the view afterwards.
    return ViewDataBinding.<FragmentCompanyExecutiveEditBinding>inflateInternal(inflater, R.layout.fragment_company_executive_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyExecutiveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyExecutiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentCompanyExecutiveEditBinding>inflateInternal(inflater, R.layout.fragment_company_executive_edit, null, false, component);
  }

  public static FragmentCompanyExecutiveEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyExecutiveEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for this layout id, and the cast narrows its
    // general result to this layout's type.
    return (FragmentCompanyExecutiveEditBinding)bind(component, view, R.layout.fragment_company_executive_edit);
  }
}
