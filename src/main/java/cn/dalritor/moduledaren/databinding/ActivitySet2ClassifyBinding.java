/*
 * Typed entry points for the set 2 classify layout, which exposes no child views beyond its root.
 * The inflate and bind overloads without a component pass the default DataBindingComponent to the
 * deprecated overloads, and those hand the layout id to the ViewDataBinding runtime. The runtime
 * returns an instance of this abstract type.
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

public abstract class ActivitySet2ClassifyBinding extends ViewDataBinding {
  /**
   * Local field count comes from the subclass; the shown implementation passes 0 because nothing
   * is observed.
   */
  protected ActivitySet2ClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySet2ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySet2ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the runtime with this layout id; attachToRoot has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivitySet2ClassifyBinding>inflateInternal(inflater, R.layout.activity_set_2_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySet2ClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySet2ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySet2ClassifyBinding>inflateInternal(inflater, R.layout.activity_set_2_classify, null, false, component);
  }

  public static ActivitySet2ClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySet2ClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime finds the binding for this layout id on an already inflated view; the cast
    // narrows its result.
    return (ActivitySet2ClassifyBinding)bind(component, view, R.layout.activity_set_2_classify);
  }
}
