/*
 * Declares the data binding for the layout_edu_bysj_mtbg layout: a status TextView, demand and
 * submit EasyTextViews, an EditText and three LinearLayout containers. The convenience inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * Callers receive a concrete subclass that sets each final field once, through the protected
 * constructor.
 */
package com.ixrerio.moduleedu.databinding;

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

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

/**
 * The fields are final and assigned only in the constructor, so a binding keeps the views it was
 * created with.
 */
public abstract class LayoutEduBysjMtbgBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final EasyTextView demand;

  @NonNull
  public final LinearLayout demandContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final EditText input;

  @NonNull
  public final EasyTextView inputSubmit;

  @NonNull
  public final LinearLayout mtbgPlate;

  /**
   * The view arguments must arrive in this exact order, because each one is assigned to the field
   * in the matching position below.
   */
  protected LayoutEduBysjMtbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyStatus, EasyTextView demand, LinearLayout demandContainer,
      LinearLayout formContainer, EditText input, EasyTextView inputSubmit,
      LinearLayout mtbgPlate) {
    // Passes _localFieldCount to ViewDataBinding, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStatus = applyStatus;
    this.demand = demand;
    this.demandContainer = demandContainer;
    this.formContainer = formContainer;
    this.input = input;
    this.inputSubmit = inputSubmit;
    this.mtbgPlate = mtbgPlate;
  }

  @NonNull
  public static LayoutEduBysjMtbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is DataBindingUtil's global one and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjMtbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<LayoutEduBysjMtbgBinding>inflateInternal(inflater, R.layout.layout_edu_bysj_mtbg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEduBysjMtbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjMtbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the new view receives no container layout params and is left
    // detached.
    return ViewDataBinding.<LayoutEduBysjMtbgBinding>inflateInternal(inflater, R.layout.layout_edu_bysj_mtbg, null, false, component);
  }

  @NonNull
  public static LayoutEduBysjMtbgBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjMtbgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the base bind match the view, and the result is cast to this
    // binding type.
    return (LayoutEduBysjMtbgBinding)bind(component, view, R.layout.layout_edu_bysj_mtbg);
  }
}
