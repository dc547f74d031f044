/*
 * Typed binding for the activity_daren_shop layout, exposing the FrameLayout with id
 * fragment_container as fragmentContainer. It is obtained by inflating through a static inflate
 * overload or by wrapping an existing view with bind. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call the library with this
 * layout's resource id.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public abstract class ActivityDarenShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityDarenShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityDarenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the concrete instance is created by the
    // library for the layout id passed here.
    return ViewDataBinding.<ActivityDarenShopBinding>inflateInternal(inflater, R.layout.activity_daren_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenShopBinding>inflateInternal(inflater, R.layout.activity_daren_shop, null, false, component);
  }

  public static ActivityDarenShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarenShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding for the layout id given here, which the cast narrows to this
    // type.
    return (ActivityDarenShopBinding)bind(component, view, R.layout.activity_daren_shop);
  }
}
