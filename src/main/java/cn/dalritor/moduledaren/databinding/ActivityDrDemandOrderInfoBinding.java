/*
 * Exposes the views of the demand order info layout as public final fields and offers static
 * factories that inflate that layout or wrap an already inflated view. Each inflate overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that does the work. ViewDataBinding.inflateInternal then returns the concrete binding
 * for activity_dr_demand_order_info. Fields are assigned once in the constructor, and a subclass
 * must follow its parameter order.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public abstract class ActivityDrDemandOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifies;

  @NonNull
  public final RelativeLayout classifiesContainer;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final TextView layout3;

  @NonNull
  public final TextView layout6;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView submit;

  /**
   * Views arrive positionally. Because seven of them share the TextView type, passing two of those
   * in swapped order still compiles and puts each view in the other's field.
   */
  protected ActivityDrDemandOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classifies, RelativeLayout classifiesContainer,
      EditText introduce, TextView layout1, TextView layout2, TextView layout3, TextView layout6,
      EditText phone, EditText price, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifies = classifies;
    this.classifiesContainer = classifiesContainer;
    this.introduce = introduce;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout6 = layout6;
    this.phone = phone;
    this.price = price;
    this.submit = submit;
  }

  @NonNull
  public static ActivityDrDemandOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrDemandOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached, and root, if given, only
    // supplies layout parameters. With true and a non-null root, the tree is added to root.
    return ViewDataBinding.<ActivityDrDemandOrderInfoBinding>inflateInternal(inflater, R.layout.activity_dr_demand_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrDemandOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrDemandOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not turned
    // into layout parameters until it is added to a parent.
    return ViewDataBinding.<ActivityDrDemandOrderInfoBinding>inflateInternal(inflater, R.layout.activity_dr_demand_order_info, null, false, component);
  }

  public static ActivityDrDemandOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrDemandOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_dr_demand_order_info; bind looks the
    // binding up for that layout id.
    return (ActivityDrDemandOrderInfoBinding)bind(component, view, R.layout.activity_dr_demand_order_info);
  }
}
