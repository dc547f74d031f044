/*
 * Declares a typed field for the RecyclerView in the shop-service layout and the static ways to
 * obtain a binding for it. The inflate overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.fragment_dr_shop_service to inflateInternal. bind wraps a view that was already
 * inflated. The root view has no field here.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

public abstract class FragmentDrShopServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes bindings[1] as recyclerView and keeps the root itself.
   */
  protected FragmentDrShopServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root may be null, and attachToRoot only takes effect when a parent is given.
   */
  @NonNull
  public static FragmentDrShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrShopServiceBinding>inflateInternal(inflater, R.layout.fragment_dr_shop_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentDrShopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrShopServiceBinding>inflateInternal(inflater, R.layout.fragment_dr_shop_service, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dr_shop_service, casting the library's
   * result to this type.
   */
  public static FragmentDrShopServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrShopServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrShopServiceBinding)bind(component, view, R.layout.fragment_dr_shop_service);
  }
}
