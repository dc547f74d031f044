/*
 * Gives typed, non-null references to fifteen views of the fragment_quick_job_list layout, among
 * them a SmartRefreshLayout wrapping a RecyclerView plus several switch TextViews and container
 * LinearLayouts. Callers get an instance only through the inflate or bind factories, and every
 * path ends in the data binding library with R.layout.fragment_quick_job_list, which builds the
 * concrete subclass that fills these fields. No variables or observable state are held here; the
 * class exposes views and nothing else.
 */
package com.ixrerio.modulejob.databinding;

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

import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_quick_job_list.
 */
public abstract class FragmentQuickJobListBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView companyNum;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final LinearLayout currentLocationContainer;

  @NonNull
  public final TextView filterSwitch;

  @NonNull
  public final LinearLayout filterSwitchContainer;

  @NonNull
  public final LinearLayout locationFilterContainer;

  @NonNull
  public final TextView locationSwitch;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout panelContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView submitBtn;

  /**
   * Views arrive in alphabetical field order, not layout order. Several share the TextView or
   * LinearLayout type, so a subclass that swaps two arguments still compiles but binds the wrong
   * view.
   */
  protected FragmentQuickJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearBtn,
      TextView companyNum,
      LinearLayout countContainer,
      TextView currentLocation,
      LinearLayout currentLocationContainer,
      TextView filterSwitch,
      LinearLayout filterSwitchContainer,
      LinearLayout locationFilterContainer,
      TextView locationSwitch,
      View overlay,
      LinearLayout panelContainer,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LinearLayout searchContainer,
      TextView submitBtn) {
    // The base class keeps the root view and the number of observable fields, which the subclass
    // passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.companyNum = companyNum;
    this.countContainer = countContainer;
    this.currentLocation = currentLocation;
    this.currentLocationContainer = currentLocationContainer;
    this.filterSwitch = filterSwitch;
    this.filterSwitchContainer = filterSwitchContainer;
    this.locationFilterContainer = locationFilterContainer;
    this.locationSwitch = locationSwitch;
    this.overlay = overlay;
    this.panelContainer = panelContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.submitBtn = submitBtn;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentQuickJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths reach this call, where the library inflates the layout by id
    // and returns the binding it creates for it.
    return ViewDataBinding.<FragmentQuickJobListBinding>inflateInternal(inflater, R.layout.fragment_quick_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved until the caller adds
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false returns the view detached from any hierarchy.
    return ViewDataBinding.<FragmentQuickJobListBinding>inflateInternal(inflater, R.layout.fragment_quick_job_list, null, false, component);
  }

  @NonNull
  public static FragmentQuickJobListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an existing fragment root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking this class's implementation for the
    // fragment_quick_job_list id.
    return (FragmentQuickJobListBinding)bind(component, view, R.layout.fragment_quick_job_list);
  }
}
