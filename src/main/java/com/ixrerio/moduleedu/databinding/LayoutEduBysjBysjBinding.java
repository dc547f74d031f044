/*
 * Declares the data binding for the layout_edu_bysj_bysj layout: fifteen public view fields plus
 * static factories. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those in turn call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The class is abstract, so the object
 * callers receive is a concrete subclass created by the data binding library; the concrete class
 * sets the fields once, through the protected constructor.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

/**
 * Each field is a view from the layout, passed in by the concrete subclass after the layout has
 * been mapped.
 */
public abstract class LayoutEduBysjBysjBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyStatusDesc;

  @NonNull
  public final LinearLayout applyStatusDescContainer;

  @NonNull
  public final LinearLayout bysjPlate;

  @NonNull
  public final EasyTextView demand;

  @NonNull
  public final LinearLayout demandContainer;

  @NonNull
  public final EasyTextView fileUpload;

  @NonNull
  public final EasyTextView fileUpload1;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout formEmpty;

  @NonNull
  public final LinearLayout formNoEmpty;

  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public final EasyTextView templateDownload;

  @NonNull
  public final TextView templateFileName;

  @NonNull
  public final TextView uploadFileName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is handed
   * unchanged to ViewDataBinding; the view arguments must be in the same order as the field
   * assignments below.
   */
  protected LayoutEduBysjBysjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyStatus, TextView applyStatusDesc, LinearLayout applyStatusDescContainer,
      LinearLayout bysjPlate, EasyTextView demand, LinearLayout demandContainer,
      EasyTextView fileUpload, EasyTextView fileUpload1, LinearLayout formContainer,
      LinearLayout formEmpty, LinearLayout formNoEmpty, LinearLayout templateContainer,
      EasyTextView templateDownload, TextView templateFileName, TextView uploadFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStatus = applyStatus;
    this.applyStatusDesc = applyStatusDesc;
    this.applyStatusDescContainer = applyStatusDescContainer;
    this.bysjPlate = bysjPlate;
    this.demand = demand;
    this.demandContainer = demandContainer;
    this.fileUpload = fileUpload;
    this.fileUpload1 = fileUpload1;
    this.formContainer = formContainer;
    this.formEmpty = formEmpty;
    this.formNoEmpty = formNoEmpty;
    this.templateContainer = templateContainer;
    this.templateDownload = templateDownload;
    this.templateFileName = templateFileName;
    this.uploadFileName = uploadFileName;
  }

  @NonNull
  public static LayoutEduBysjBysjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjBysjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns a binding for the new view.
    return ViewDataBinding.<LayoutEduBysjBysjBinding>inflateInternal(inflater, R.layout.layout_edu_bysj_bysj, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEduBysjBysjBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjBysjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<LayoutEduBysjBysjBinding>inflateInternal(inflater, R.layout.layout_edu_bysj_bysj, null, false, component);
  }

  @NonNull
  public static LayoutEduBysjBysjBinding bind(@NonNull View view) {
    // Takes an already-inflated view and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutEduBysjBysjBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id; the cast succeeds because the binding
    // it returns for this layout is one of this type.
    return (LayoutEduBysjBysjBinding)bind(component, view, R.layout.layout_edu_bysj_bysj);
  }
}
