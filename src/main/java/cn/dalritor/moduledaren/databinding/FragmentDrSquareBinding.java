/*
 * Declares the abstract data-binding type for the fragment_dr_square layout, with static factories
 * that produce it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The component passed there is either the default one from DataBindingUtil or one the caller
 * supplies. The bind overloads wrap an already inflated view in the same way, and the protected
 * constructor leaves these factories as the way in for callers.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public abstract class FragmentDrSquareBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields a subclass tracks, and
   * it is passed through unchanged.
   */
  protected FragmentDrSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDrSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDrSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrSquareBinding>inflateInternal(inflater, R.layout.fragment_dr_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDrSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the root's XML layout params are not resolved and the caller
    // must add the view to a hierarchy itself.
    return ViewDataBinding.<FragmentDrSquareBinding>inflateInternal(inflater, R.layout.fragment_dr_square, null, false, component);
  }

  public static FragmentDrSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDrSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from fragment_dr_square.
    return (FragmentDrSquareBinding)bind(component, view, R.layout.fragment_dr_square);
  }
}
