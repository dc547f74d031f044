/*
 * Binding type for the activity_friend_home layout, holding final references to twelve views.
 * These include RelativeLayout rows, image views such as avatar and sex, and text views such as
 * userName and remark. Callers inflate the layout or bind an inflated view, and the data binding
 * runtime then builds the concrete subclass and hands it the views. The fields are assigned once
 * in the protected constructor and carry no state themselves. The screen's code fills and wires
 * the views through them.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityFriendHomeBinding extends ViewDataBinding {
  /**
   * addFriend, black, circleHome, report and setRemark are RelativeLayout rows, not buttons, so
   * clicks are handled on the whole row.
   */
  @NonNull
  public final RelativeLayout addFriend;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout black;

  /**
   * The ImageView inside the black row that shows its checked state; the binding holds no value
   * for that state itself.
   */
  @NonNull
  public final ImageView blackCheck;

  @NonNull
  public final RelativeLayout circleHome;

  @NonNull
  public final TextView delete;

  /**
   * A TextView, separate from the setRemark row that holds it in its field order.
   */
  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout report;

  @NonNull
  public final RelativeLayout setRemark;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView toChat;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow alphabetical field order, from addFriend through userName. _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected ActivityFriendHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addFriend, ImageView avatar, RelativeLayout black, ImageView blackCheck,
      RelativeLayout circleHome, TextView delete, TextView remark, RelativeLayout report,
      RelativeLayout setRemark, ImageView sex, TextView toChat, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.avatar = avatar;
    this.black = black;
    this.blackCheck = blackCheck;
    this.circleHome = circleHome;
    this.delete = delete;
    this.remark = remark;
    this.report = report;
    this.setRemark = setRemark;
    this.sex = sex;
    this.toChat = toChat;
    this.userName = userName;
  }

  @NonNull
  public static ActivityFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. attachToRoot
    // decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendHomeBinding>inflateInternal(inflater, R.layout.activity_friend_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, the usual form before setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendHomeBinding>inflateInternal(inflater, R.layout.activity_friend_home, null, false, component);
  }

  public static ActivityFriendHomeBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_friend_home, and creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityFriendHomeBinding)bind(component, view, R.layout.activity_friend_home);
  }
}
