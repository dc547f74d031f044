/*
 * Typed access to activity_spread_company_code, whose only exposed view is a RecyclerView. The
 * static inflate and bind overloads pass this layout's id to ViewDataBinding, which builds the
 * matching concrete subclass. Overloads without a component argument forward to the ones that take
 * it, using DataBindingUtil's default component.
 */
package com.talrolio.modulespread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolio.modulespread.R;

public abstract class ActivitySpreadCompanyCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the RecyclerView found in the inflated tree; the field is final and never
   * reassigned.
   */
  protected ActivitySpreadCompanyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySpreadCompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadCompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; in either case the binding for it
    // is returned.
    return ViewDataBinding.<ActivitySpreadCompanyCodeBinding>inflateInternal(inflater, R.layout.activity_spread_company_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadCompanyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadCompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For use when no parent is available: the tree is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivitySpreadCompanyCodeBinding>inflateInternal(inflater, R.layout.activity_spread_company_code, null, false, component);
  }

  public static ActivitySpreadCompanyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadCompanyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class data binding builds for the view, and the cast
    // expects it to be this type.
    return (ActivitySpreadCompanyCodeBinding)bind(component, view, R.layout.activity_spread_company_code);
  }
}
