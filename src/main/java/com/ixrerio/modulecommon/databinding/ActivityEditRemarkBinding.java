/*
 * Exposes the input EditText, the isDefault ImageView, the isDefaultSet LinearLayout and the tips
 * TextView of R.layout.activity_edit_remark as final fields. The static inflate and bind methods
 * are its factories. The overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and delegate, so both inflate paths end in
 * ViewDataBinding.inflateInternal with the layout id. The bind path ends in ViewDataBinding.bind.
 * Which concrete class comes back is decided by the layout id, not by this class.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_edit_remark. */
public abstract class ActivityEditRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView isDefault;

  @NonNull
  public final LinearLayout isDefaultSet;

  @NonNull
  public final TextView tips;

  /**
   * Takes the four views in the same order as the fields. A subclass has to pass them in this
   * order, since each argument is assigned to its field by position.
   */
  protected ActivityEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      ImageView isDefault,
      LinearLayout isDefaultSet,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.isDefault = isDefault;
    this.isDefaultSet = isDefaultSet;
    this.tips = tips;
  }

  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<ActivityEditRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout standalone; the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityEditRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_remark, null, false, component);
  }

  public static ActivityEditRemarkBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_edit_remark instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding pick the binding class for this layout, and the cast
    // relies on that.
    return (ActivityEditRemarkBinding)bind(component, view, R.layout.activity_edit_remark);
  }
}
