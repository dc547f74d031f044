/*
 * Declares the data binding for the layout_edu_bysj_ccrk layout, which exposes a single
 * RecyclerView. The factories without a component parameter fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's inflateInternal
 * or bind with this layout's resource id. The class is abstract, so the concrete subclass supplies
 * the RecyclerView through the protected constructor.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.moduleedu.R;

public abstract class LayoutEduBysjCcrkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ccrkPlate;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; ccrkPlate is the mapped view from the
   * layout.
   */
  protected LayoutEduBysjCcrkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ccrkPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccrkPlate = ccrkPlate;
  }

  @NonNull
  public static LayoutEduBysjCcrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's global setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjCcrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutEduBysjCcrkBinding>inflateInternal(inflater, R.layout.layout_edu_bysj_ccrk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEduBysjCcrkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjCcrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params.
    return ViewDataBinding.<LayoutEduBysjCcrkBinding>inflateInternal(inflater, R.layout.layout_edu_bysj_ccrk, null, false, component);
  }

  @NonNull
  public static LayoutEduBysjCcrkBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjCcrkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, so the binding it returns can be cast to this type.
    return (LayoutEduBysjCcrkBinding)bind(component, view, R.layout.layout_edu_bysj_ccrk);
  }
}
