/*
 * Wraps the activity_daren_main layout in a typed binding whose one public view is the FrameLayout
 * held in fragmentContainer. A binding comes either from an inflate overload, which inflates the
 * layout and builds the binding in one step, or from bind, which attaches to a view tree already
 * inflated from that layout. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones, so every creation path reaches the library
 * with this layout's resource id.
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

public abstract class ActivityDarenMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityDarenMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; being final, the reference stays fixed for the binding's whole lifetime.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityDarenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenMainBinding>inflateInternal(inflater, R.layout.activity_daren_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenMainBinding>inflateInternal(inflater, R.layout.activity_daren_main, null, false, component);
  }

  public static ActivityDarenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarenMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDarenMainBinding)bind(component, view, R.layout.activity_daren_main);
  }
}
