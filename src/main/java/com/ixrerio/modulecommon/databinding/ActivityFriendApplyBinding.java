/*
 * Binding type for the activity_friend_apply layout, exposing two EditText fields and a submit
 * TextView. Callers create it by inflating the layout or by binding a view already inflated from
 * it, and read user input through applyText and friendRemark. The runtime passes the mapped views
 * into the protected constructor in alphabetical field order.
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

public abstract class ActivityFriendApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText applyText;

  /**
   * An EditText like applyText, so its content is user input read at submit time, not a
   * display-only label.
   */
  @NonNull
  public final EditText friendRemark;

  /**
   * A TextView rather than a Button; a click listener is attached to it through this field.
   */
  @NonNull
  public final TextView submit;

  /**
   * Parameters follow alphabetical field order: applyText, friendRemark, submit.
   */
  protected ActivityFriendApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText applyText, EditText friendRemark, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyText = applyText;
    this.friendRemark = friendRemark;
    this.submit = submit;
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendApplyBinding>inflateInternal(inflater, R.layout.activity_friend_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which suits a view to be passed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendApplyBinding>inflateInternal(inflater, R.layout.activity_friend_apply, null, false, component);
  }

  public static ActivityFriendApplyBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_friend_apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityFriendApplyBinding)bind(component, view, R.layout.activity_friend_apply);
  }
}
