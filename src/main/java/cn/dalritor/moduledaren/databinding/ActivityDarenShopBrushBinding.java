/*
 * Typed binding for the activity_daren_shop_brush layout, exposing eleven views: four EditText,
 * three TextView and four ImageView fields. The constructor takes them in alphabetical field
 * order, which differs from the slots where the concrete class finds them, so each argument must
 * stay matched to its field. Bindings come from the inflate overloads or from bind over an
 * existing view, and the component-less overloads forward DataBindingUtil's default component to
 * the deprecated forms that pass this layout's id to the library.
 */
package cn.dalritor.moduledaren.databinding;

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

import cn.dalritor.moduledaren.R;

public abstract class ActivityDarenShopBrushBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressArea;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView backToSelect;

  @NonNull
  public final TextView idAuth;

  @NonNull
  public final TextView kdSubmit;

  @NonNull
  public final EditText keeperName;

  @NonNull
  public final EditText keeperPhone;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView logoToSelect;

  @NonNull
  public final EditText notice;

  /**
   * Arguments arrive in field-name order, not layout order; the concrete class casts each array
   * slot to match, so reordering parameters here would hand a view to the wrong field.
   */
  protected ActivityDarenShopBrushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressArea, EditText addressDetail, ImageView backImageView,
      ImageView backToSelect, TextView idAuth, TextView kdSubmit, EditText keeperName,
      EditText keeperPhone, ImageView logoImageView, ImageView logoToSelect, EditText notice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressArea = addressArea;
    this.addressDetail = addressDetail;
    this.backImageView = backImageView;
    this.backToSelect = backToSelect;
    this.idAuth = idAuth;
    this.kdSubmit = kdSubmit;
    this.keeperName = keeperName;
    this.keeperPhone = keeperPhone;
    this.logoImageView = logoImageView;
    this.logoToSelect = logoToSelect;
    this.notice = notice;
  }

  @NonNull
  public static ActivityDarenShopBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that reaches inflateInternal with a caller-chosen parent; the
    // component-free three-argument version delegates here.
    return ViewDataBinding.<ActivityDarenShopBrushBinding>inflateInternal(inflater, R.layout.activity_daren_shop_brush, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenShopBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarenShopBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDarenShopBrushBinding>inflateInternal(inflater, R.layout.activity_daren_shop_brush, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDarenShopBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarenShopBrushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDarenShopBrushBinding)bind(component, view, R.layout.activity_daren_shop_brush);
  }
}
