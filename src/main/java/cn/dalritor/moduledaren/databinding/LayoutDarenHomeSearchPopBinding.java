/*
 * Declares the typed view fields of the layout_daren_home_search_pop layout for the data binding
 * library, along with static factories that inflate or bind that layout. The class is abstract.
 * Every factory goes through ViewDataBinding's inflateInternal or bind with this layout id, and
 * the library builds the concrete implementation, which fills these fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they match the deprecated overloads called with the
 * default component.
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

public abstract class LayoutDarenHomeSearchPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final RecyclerView fwcnkeyRecyclerView;

  @NonNull
  public final EditText priceEnd;

  @NonNull
  public final EditText priceStart;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView typeMore;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final RecyclerView unitRecyclerView;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; _localFieldCount is
   * the count of observed fields, which the implementation passes as 0; the views are stored as
   * given, with no checks.
   */
  protected LayoutDarenHomeSearchPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, LinearLayout filterContainer,
      RecyclerView formRecyclerView, RecyclerView fwcnkeyRecyclerView, EditText priceEnd,
      EditText priceStart, RecyclerView sortRecyclerView, TextView submit, TextView typeMore,
      RecyclerView typeRecyclerView, RecyclerView unitRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.filterContainer = filterContainer;
    this.formRecyclerView = formRecyclerView;
    this.fwcnkeyRecyclerView = fwcnkeyRecyclerView;
    this.priceEnd = priceEnd;
    this.priceStart = priceStart;
    this.sortRecyclerView = sortRecyclerView;
    this.submit = submit;
    this.typeMore = typeMore;
    this.typeRecyclerView = typeRecyclerView;
    this.unitRecyclerView = unitRecyclerView;
  }

  @NonNull
  public static LayoutDarenHomeSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDarenHomeSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching when attachToRoot is true, and
    // then returns the binding the library builds for the layout id.
    return ViewDataBinding.<LayoutDarenHomeSearchPopBinding>inflateInternal(inflater, R.layout.layout_daren_home_search_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDarenHomeSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the binding's root is detached until a caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDarenHomeSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDarenHomeSearchPopBinding>inflateInternal(inflater, R.layout.layout_daren_home_search_pop, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static LayoutDarenHomeSearchPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDarenHomeSearchPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast depends on the
    // library returning this binding type for this layout id.
    return (LayoutDarenHomeSearchPopBinding)bind(component, view, R.layout.layout_daren_home_search_pop);
  }
}
