/*
 * Gives typed access to the views of R.layout.activity_base: the title bar with its back, title,
 * save text and save icon; a notification area; a chat icon; a permission tip; a container; and
 * the root layout itself as activityRoot. Inflating or binding goes through ViewDataBinding with
 * this layout id. Unlike the other layouts here, the implementing class passes the root view in as
 * the first constructor argument instead of keeping it private.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_base. */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Holds the root view of the layout, filled from slot 0 rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final ImageView chatMain;

  @NonNull
  public final LinearLayout msgNotification;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final ImageView navSaveIcon;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelativeLayout navTitlebar;

  @NonNull
  public final TextView permissionTips;

  /**
   * Filled from the view with id rl_container; the field name drops the underscore.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The ten views must stay in this order, which matches slots 0 to 9 in ActivityBaseBindingImpl.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRoot,
      ImageView chatMain,
      LinearLayout msgNotification,
      ImageView navBack,
      TextView navSave,
      ImageView navSaveIcon,
      TextView navTitle,
      RelativeLayout navTitlebar,
      TextView permissionTips,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.chatMain = chatMain;
    this.msgNotification = msgNotification;
    this.navBack = navBack;
    this.navSave = navSave;
    this.navSaveIcon = navSaveIcon;
    this.navTitle = navTitle;
    this.navTitlebar = navTitlebar;
    this.permissionTips = permissionTips;
    this.rlContainer = rlContainer;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent's layout params apply without adding
   * the root to that parent.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
