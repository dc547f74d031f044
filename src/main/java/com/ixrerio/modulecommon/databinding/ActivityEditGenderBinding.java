/*
 * Binds the activity_edit_gender layout to two TextView fields, man and woman. The inflate
 * overloads build the tree, and the bind overloads wrap one that already exists. The overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityEditGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView man;

  /**
   * Both choices are plain TextViews, and this binding holds no selection state between them.
   */
  @NonNull
  public final TextView woman;

  /**
   * man comes before woman, and both share a type, so swapping the arguments would compile and
   * reverse them.
   */
  protected ActivityEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView man, TextView woman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.man = man;
    this.woman = woman;
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditGenderBinding>inflateInternal(inflater, R.layout.activity_edit_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityEditGenderBinding>inflateInternal(inflater, R.layout.activity_edit_gender, null, false, component);
  }

  @NonNull
  public static ActivityEditGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_edit_gender id, so the cast expects a view from that layout.
    return (ActivityEditGenderBinding)bind(component, view, R.layout.activity_edit_gender);
  }
}
