/*
 * Exposes the two text inputs and the two text buttons of the activity_sethome layout as final
 * typed fields, and gives static ways to obtain an instance. Calls without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the matching overload. That overload
 * inflates R.layout.activity_sethome through inflateInternal or, for bind, wraps a view already
 * inflated from it. The protected constructor is the only place the four fields are assigned, and
 * the subclass calls it after finding the views.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_sethome. */
public abstract class ActivitySethomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView reset;

  /**
   * The four views follow _localFieldCount in the same order as the subclass's bindings slots 1 to
   * 4.
   */
  protected ActivitySethomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input1,
      EditText input2,
      TextView ok,
      TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input1 = input1;
    this.input2 = input2;
    this.ok = ok;
    this.reset = reset;
  }

  @NonNull
  public static ActivitySethomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySethomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to act on and the top view gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySethomeBinding>inflateInternal(inflater, R.layout.activity_sethome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySethomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySethomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivitySethomeBinding>inflateInternal(inflater, R.layout.activity_sethome, null, false, component);
  }

  public static ActivitySethomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySethomeBinding bind(@NonNull View view, @Nullable Object component) {
    // As with the inflate overloads, the cast relies on view being the root of activity_sethome.
    return (ActivitySethomeBinding)bind(component, view, R.layout.activity_sethome);
  }
}
