/*
 * Gives typed access to the address-list screen's views, all taken from
 * R.layout.activity_user_addresslist: an EditText, an ImageView, a TextView and a RecyclerView.
 * Callers either inflate the layout fresh or wrap a view tree that already exists. Both paths end
 * in ViewDataBinding, which locates the views and returns the binding for this layout id. The
 * variants without a component argument supply DataBindingUtil's default component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public abstract class ActivityUserAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it must track. The
   * view arguments arrive in the same order as the fields are declared.
   */
  protected ActivityUserAddresslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAddress, ImageView clear, EditText input,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.clear = clear;
    this.input = input;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityUserAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers the choice of component to DataBindingUtil's default, so a process-wide component set
    // earlier applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only contributes layout
    // parameters.
    return ViewDataBinding.<ActivityUserAddresslistBinding>inflateInternal(inflater, R.layout.activity_user_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityUserAddresslistBinding>inflateInternal(inflater, R.layout.activity_user_addresslist, null, false, component);
  }

  public static ActivityUserAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddresslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view's layout resolves to a different binding class.
    return (ActivityUserAddresslistBinding)bind(component, view, R.layout.activity_user_addresslist);
  }
}
