/*
 * Typed binding for the activity_daren_shop_close layout, exposing an EditText as input and a
 * TextView as submit. Callers create it with an inflate overload, which inflates and binds in one
 * step, or with bind over a view already inflated from this layout. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms, which call the library with
 * this layout's id.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public abstract class ActivityDarenShopCloseBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView submit;

  /**
   * Both views are assigned once and, being final, keep the same references for the binding's
   * life.
   */
  protected ActivityDarenShopCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.submit = submit;
  }

  @NonNull
  public static ActivityDarenShopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenShopCloseBinding>inflateInternal(inflater, R.layout.activity_daren_shop_close, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenShopCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenShopCloseBinding>inflateInternal(inflater, R.layout.activity_daren_shop_close, null, false, component);
  }

  public static ActivityDarenShopCloseBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated two-argument form performs the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarenShopCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDarenShopCloseBinding)bind(component, view, R.layout.activity_daren_shop_close);
  }
}
