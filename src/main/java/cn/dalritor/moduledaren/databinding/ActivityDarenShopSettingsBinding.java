/*
 * Typed binding for the activity_daren_shop_settings layout, exposing nine views: one ImageView,
 * five LinearLayouts and three TextViews. The constructor receives them in field-name order and
 * stores each in a final field, so a subclass must pass its located views in exactly that order.
 * Instances come from inflate overloads or from bind over an existing view. Overloads lacking a
 * component forward DataBindingUtil's default component to the deprecated forms, which pass
 * R.layout.activity_daren_shop_settings to the library.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public abstract class ActivityDarenShopSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoPaySwitch;

  @NonNull
  public final LinearLayout autoPaySwitchContainer;

  @NonNull
  public final TextView gdLabel;

  @NonNull
  public final LinearLayout shopGd;

  @NonNull
  public final LinearLayout shopYe;

  @NonNull
  public final LinearLayout shopZhux;

  @NonNull
  public final LinearLayout shopZx;

  @NonNull
  public final TextView yeLabel;

  @NonNull
  public final TextView zxLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it; the parameter types fix which widget each argument must be.
   */
  protected ActivityDarenShopSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView autoPaySwitch, LinearLayout autoPaySwitchContainer,
      TextView gdLabel, LinearLayout shopGd, LinearLayout shopYe, LinearLayout shopZhux,
      LinearLayout shopZx, TextView yeLabel, TextView zxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPaySwitch = autoPaySwitch;
    this.autoPaySwitchContainer = autoPaySwitchContainer;
    this.gdLabel = gdLabel;
    this.shopGd = shopGd;
    this.shopYe = shopYe;
    this.shopZhux = shopZhux;
    this.shopZx = shopZx;
    this.yeLabel = yeLabel;
    this.zxLabel = zxLabel;
  }

  @NonNull
  public static ActivityDarenShopSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves the choice of parent and attachment to the caller; with false, root supplies only
    // layout parameters.
    return ViewDataBinding.<ActivityDarenShopSettingsBinding>inflateInternal(inflater, R.layout.activity_daren_shop_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenShopSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenShopSettingsBinding>inflateInternal(inflater, R.layout.activity_daren_shop_settings, null, false, component);
  }

  public static ActivityDarenShopSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarenShopSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to the settings binding type.
    return (ActivityDarenShopSettingsBinding)bind(component, view, R.layout.activity_daren_shop_settings);
  }
}
