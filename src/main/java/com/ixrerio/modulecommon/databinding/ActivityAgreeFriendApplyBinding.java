/*
 * Gives typed access to the two views of the friend-apply layout, a remark field and a submit
 * control. It creates that access by inflating R.layout.activity_agree_friend_apply or by
 * attaching to a root already inflated from it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which delegate to
 * ViewDataBinding.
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

/** Binds R.layout.activity_agree_friend_apply. */
public abstract class ActivityAgreeFriendApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText friendRemark;

  @NonNull
  public final TextView submit;

  /**
   * friendRemark and submit must stay in the order in which ActivityAgreeFriendApplyBindingImpl
   * casts slots 1 and 2.
   */
  protected ActivityAgreeFriendApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText friendRemark,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRemark = friendRemark;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAgreeFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeFriendApplyBinding>inflateInternal(inflater, R.layout.activity_agree_friend_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreeFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeFriendApplyBinding>inflateInternal(inflater, R.layout.activity_agree_friend_apply, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from R.layout.activity_agree_friend_apply, since the
   * layout id passed along selects which binding is built.
   */
  public static ActivityAgreeFriendApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeFriendApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreeFriendApplyBinding)bind(component, view, R.layout.activity_agree_friend_apply);
  }
}
