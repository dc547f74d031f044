/*
 * Typed entry points for the daren main fragment layout, which exposes no child views beyond its
 * root. DarenMainFragment therefore looks up its tab bar, tab layout and settings icon with
 * findViewById instead of binding fields. The inflate and bind overloads without a component pass
 * the default DataBindingComponent on, and the deprecated ones give the layout id to the
 * ViewDataBinding runtime.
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

public abstract class FragmentDarenMainBinding extends ViewDataBinding {
  protected FragmentDarenMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass supplies the local field count; its shown implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDarenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the runtime, honouring root and attachToRoot as LayoutInflater
    // does.
    return ViewDataBinding.<FragmentDarenMainBinding>inflateInternal(inflater, R.layout.fragment_daren_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDarenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentDarenMainBinding>inflateInternal(inflater, R.layout.fragment_daren_main, null, false, component);
  }

  public static FragmentDarenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDarenMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the runtime's result.
    return (FragmentDarenMainBinding)bind(component, view, R.layout.fragment_daren_main);
  }
}
