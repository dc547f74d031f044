/*
 * Typed handle for fragment_choose_mult. It has the judge layout's eight RelativeLayout containers
 * with TextView titles, optA to optH, plus a LinearLayout selectContainer, all public final and
 * set once by the protected constructor. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those have
 * ViewDataBinding inflate or bind the layout id and return the registered concrete subclass.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_choose_mult
 */
public abstract class FragmentChooseMultBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout optA;
  @NonNull
  public final android.widget.TextView optAtitle;
  @NonNull
  public final android.widget.RelativeLayout optB;
  @NonNull
  public final android.widget.TextView optBtitle;
  @NonNull
  public final android.widget.RelativeLayout optC;
  @NonNull
  public final android.widget.TextView optCtitle;
  @NonNull
  public final android.widget.RelativeLayout optD;
  @NonNull
  public final android.widget.TextView optDtitle;
  @NonNull
  public final android.widget.RelativeLayout optE;
  @NonNull
  public final android.widget.TextView optEtitle;
  @NonNull
  public final android.widget.RelativeLayout optF;
  @NonNull
  public final android.widget.TextView optFtitle;
  @NonNull
  public final android.widget.RelativeLayout optG;
  @NonNull
  public final android.widget.TextView optGtitle;
  @NonNull
  public final android.widget.RelativeLayout optH;
  @NonNull
  public final android.widget.TextView optHtitle;
  /**
   * Declared after the option fields, so it is also the last constructor parameter, even though
   * the concrete subclass maps its view to slot 1.
   */
  @NonNull
  public final android.widget.LinearLayout selectContainer;
  /**
   * The seventeen views must come in field order: container then title for A to H, with
   * selectContainer last. A wrong order assigns the wrong views wherever the types agree.
   */
  protected FragmentChooseMultBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.RelativeLayout optA
    , android.widget.TextView optAtitle
    , android.widget.RelativeLayout optB
    , android.widget.TextView optBtitle
    , android.widget.RelativeLayout optC
    , android.widget.TextView optCtitle
    , android.widget.RelativeLayout optD
    , android.widget.TextView optDtitle
    , android.widget.RelativeLayout optE
    , android.widget.TextView optEtitle
    , android.widget.RelativeLayout optF
    , android.widget.TextView optFtitle
    , android.widget.RelativeLayout optG
    , android.widget.TextView optGtitle
    , android.widget.RelativeLayout optH
    , android.widget.TextView optHtitle
    , android.widget.LinearLayout selectContainer
  ) {
    // The super call must come first. The fields are final, so these assignments are the only
    // place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.optA = optA;
    this.optAtitle = optAtitle;
    this.optB = optB;
    this.optBtitle = optBtitle;
    this.optC = optC;
    this.optCtitle = optCtitle;
    this.optD = optD;
    this.optDtitle = optDtitle;
    this.optE = optE;
    this.optEtitle = optEtitle;
    this.optF = optF;
    this.optFtitle = optFtitle;
    this.optG = optG;
    this.optGtitle = optGtitle;
    this.optH = optH;
    this.optHtitle = optHtitle;
    this.selectContainer = selectContainer;
  }
  @NonNull
  public static FragmentChooseMultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Looks up the default component before delegating, so callers need no component argument.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentChooseMultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, LayoutInflater still uses root to build the
    // new view's layout parameters.
    return androidx.databinding.ViewDataBinding.<FragmentChooseMultBinding>inflateInternal(inflater, R.layout.fragment_choose_mult, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentChooseMultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentChooseMultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return androidx.databinding.ViewDataBinding.<FragmentChooseMultBinding>inflateInternal(inflater, R.layout.fragment_choose_mult, null, false, component);
  }
  @NonNull
  public static FragmentChooseMultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentChooseMultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated fragment_choose_mult, because the cast to
    // this type relies on it.
    return (FragmentChooseMultBinding)bind(component, view, R.layout.fragment_choose_mult);
  }
}
