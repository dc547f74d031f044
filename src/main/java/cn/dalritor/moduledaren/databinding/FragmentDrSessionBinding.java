/*
 * Declares the session layout's root LinearLayout and its TabLayout as typed fields, along with
 * the static ways to obtain a binding for it. The inflate overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.fragment_dr_session to inflateInternal. bind wraps a view that was already inflated.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDrSessionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * rootView is the layout root. The subclass passes bindings[0] here and tabLayout as
   * bindings[1].
   */
  protected FragmentDrSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  /**
   * root may be null, and attachToRoot only takes effect when a parent is given.
   */
  @NonNull
  public static FragmentDrSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrSessionBinding>inflateInternal(inflater, R.layout.fragment_dr_session, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add rootView itself.
   */
  @NonNull
  public static FragmentDrSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrSessionBinding>inflateInternal(inflater, R.layout.fragment_dr_session, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dr_session, casting the library's result
   * to this type.
   */
  public static FragmentDrSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrSessionBinding)bind(component, view, R.layout.fragment_dr_session);
  }
}
