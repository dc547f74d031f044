/*
 * Typed binding for the activity_daren_service_edit layout, exposing its FrameLayout as container.
 * Instances come from the inflate overloads, which inflate the layout and bind it together, or
 * from bind, which wraps a view tree inflated from this layout earlier. Each overload lacking a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, so every route reaches the library with R.layout.activity_daren_service_edit.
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

public abstract class ActivityDarenServiceEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityDarenServiceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityDarenServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it; with true it is added before returning.
    return ViewDataBinding.<ActivityDarenServiceEditBinding>inflateInternal(inflater, R.layout.activity_daren_service_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityDarenServiceEditBinding>inflateInternal(inflater, R.layout.activity_daren_service_edit, null, false, component);
  }

  public static ActivityDarenServiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarenServiceEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDarenServiceEditBinding)bind(component, view, R.layout.activity_daren_service_edit);
  }
}
