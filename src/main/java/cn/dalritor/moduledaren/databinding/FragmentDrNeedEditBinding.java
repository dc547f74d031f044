/*
 * Declares the typed view fields for the need-edit layout and the static ways to obtain a binding
 * for it. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.fragment_dr_need_edit to inflateInternal. bind wraps a view that was already
 * inflated, in the same way. A subclass supplies the six views to the protected constructor, which
 * stores each one once in a final field.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public abstract class FragmentDrNeedEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifies;

  @NonNull
  public final LinearLayout classifiesContainer;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView submit;

  /**
   * Views are positional: they are stored in the order the subclass passes them. _localFieldCount
   * goes to ViewDataBinding, and FragmentDrNeedEditBindingImpl passes 0.
   */
  protected FragmentDrNeedEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classifies, LinearLayout classifiesContainer, EditText introduce, EditText phone, EditText price, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifies = classifies;
    this.classifiesContainer = classifiesContainer;
    this.introduce = introduce;
    this.phone = phone;
    this.price = price;
    this.submit = submit;
  }

  /**
   * root may be null. attachToRoot only takes effect when a parent is given.
   */
  @NonNull
  public static FragmentDrNeedEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed untyped to inflateInternal, and null is allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentDrNeedEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrNeedEditBinding>inflateInternal(inflater, R.layout.fragment_dr_need_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDrNeedEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrNeedEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrNeedEditBinding>inflateInternal(inflater, R.layout.fragment_dr_need_edit, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dr_need_edit, casting the library's
   * result to this type.
   */
  public static FragmentDrNeedEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrNeedEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrNeedEditBinding)bind(component, view, R.layout.fragment_dr_need_edit);
  }
}
