/*
 * Exposes the eight id-carrying views of fragment_job_filter as final public fields: two text
 * views, a LinearLayout, four FlexboxLayout containers and a CustomAutoCompleteTextView. Instances
 * come from inflating the layout or from wrapping a view already inflated from it. Overloads
 * without a component forward to their deprecated twins with DataBindingUtil's default component.
 * Those twins pass the layout id to ViewDataBinding, whose subclass for this layout locates the
 * views and fills the fields through the protected constructor.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.fragment.CustomAutoCompleteTextView;

/**
 * Binding for fragment_job_filter.
 */
public abstract class FragmentJobFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final FlexboxLayout companySizeContainer;

  @NonNull
  public final FlexboxLayout createYearContainer;

  @NonNull
  public final FlexboxLayout insuredCountContainer;

  @NonNull
  public final CustomAutoCompleteTextView mayNeedInput;

  @NonNull
  public final FlexboxLayout registerMoneyContainer;

  @NonNull
  public final TextView searchModel;

  @NonNull
  public final TextView searchTitleText;

  /**
   * The subclass passes the views in the alphabetical order of the parameters here, and 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentJobFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLayout,
      FlexboxLayout companySizeContainer,
      FlexboxLayout createYearContainer,
      FlexboxLayout insuredCountContainer,
      CustomAutoCompleteTextView mayNeedInput,
      FlexboxLayout registerMoneyContainer,
      TextView searchModel,
      TextView searchTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.companySizeContainer = companySizeContainer;
    this.createYearContainer = createYearContainer;
    this.insuredCountContainer = insuredCountContainer;
    this.mayNeedInput = mayNeedInput;
    this.registerMoneyContainer = registerMoneyContainer;
    this.searchModel = searchModel;
    this.searchTitleText = searchTitleText;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root is used only to build the
   * view's layout parameters.
   */
  @NonNull
  public static FragmentJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobFilterBinding>inflateInternal(inflater, R.layout.fragment_job_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the result stands alone until a caller adds
   * it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobFilterBinding>inflateInternal(inflater, R.layout.fragment_job_filter, null, false, component);
  }

  @NonNull
  public static FragmentJobFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from fragment_job_filter.
   */
  @NonNull
  @Deprecated
  public static FragmentJobFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobFilterBinding)bind(component, view, R.layout.fragment_job_filter);
  }
}
