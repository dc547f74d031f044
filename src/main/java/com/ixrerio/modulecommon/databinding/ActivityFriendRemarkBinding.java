/*
 * Exposes the two views of the friend remark layout, the friendRemark EditText and the submit
 * TextView. It also gives static factories that inflate that layout or bind an existing view to
 * it. Each non-deprecated factory fills in DataBindingUtil's default component and forwards to a
 * deprecated counterpart, which calls the ViewDataBinding helper with
 * R.layout.activity_friend_remark.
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

public abstract class ActivityFriendRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText friendRemark;

  @NonNull
  public final TextView submit;

  protected ActivityFriendRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText friendRemark, TextView submit) {
    // _localFieldCount tells the base class how many observable fields it tracks. The view fields
    // below are final, so they are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRemark = friendRemark;
    this.submit = submit;
  }

  @NonNull
  public static ActivityFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendRemarkBinding>inflateInternal(inflater, R.layout.activity_friend_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, because the two-argument overload
    // below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendRemarkBinding>inflateInternal(inflater, R.layout.activity_friend_remark, null, false, component);
  }

  public static ActivityFriendRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view and this layout id, and the cast assumes view
    // came from activity_friend_remark.
    return (ActivityFriendRemarkBinding)bind(component, view, R.layout.activity_friend_remark);
  }
}
