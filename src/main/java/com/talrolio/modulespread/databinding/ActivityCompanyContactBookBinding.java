/*
 * Typed holder for the views of activity_company_contact_book: a content LinearLayout, a
 * RecyclerView, an overlay TextView and a SideIndexBar. Callers get an instance through the static
 * inflate or bind methods. These all pass this layout's id to ViewDataBinding's inflateInternal or
 * bind, which builds the concrete subclass that fills the fields. The fields are final and set
 * once in the constructor, so they point at the views of a single inflated tree.
 */
package com.talrolio.modulespread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolio.modulespread.R;
import com.ixrerio.modulecommon.view.SideIndexBar;

public abstract class ActivityCompanyContactBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  /**
   * Only subclasses call this, passing views already located in the inflated tree.
   */
  protected ActivityCompanyContactBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, RecyclerView cpCityRecyclerview,
      TextView cpOverlay, SideIndexBar cpSideIndexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
  }

  @NonNull
  public static ActivityCompanyContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyContactBookBinding>inflateInternal(inflater, R.layout.activity_company_contact_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyContactBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityCompanyContactBookBinding>inflateInternal(inflater, R.layout.activity_company_contact_book, null, false, component);
  }

  public static ActivityCompanyContactBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyContactBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the view, and the cast
    // expects that class to be this one.
    return (ActivityCompanyContactBookBinding)bind(component, view, R.layout.activity_company_contact_book);
  }
}
