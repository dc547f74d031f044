/*
 * Holds final, typed references to the views of the activity_post_test layout and supplies static
 * factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * by R.layout.activity_post_test, and the result is cast to this type. The protected constructor
 * assigns each view field exactly once, so the references stay fixed for the life of the binding.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public abstract class ActivityPostTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout ing;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView optA;

  @NonNull
  public final TextView optB;

  @NonNull
  public final TextView progressDesc;

  /**
   * progressLeft and progressRight are plain View references, so only View methods such as sizing
   * or visibility apply to them without a cast.
   */
  @NonNull
  public final View progressLeft;

  @NonNull
  public final View progressRight;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final TextView resultDesc;

  @NonNull
  public final TextView resultType;

  @NonNull
  public final NestedScrollView testContainer;

  /**
   * Parameter order is the contract with subclasses: two LinearLayouts and many TextViews share
   * types, so a swapped argument still compiles but binds the wrong view. _localFieldCount goes to
   * the base class, which sizes its observable-field tracking from it.
   */
  protected ActivityPostTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, LinearLayout ing, TextView last, TextView mainTitle, TextView next,
      TextView optA, TextView optB, TextView progressDesc, View progressLeft, View progressRight,
      TextView reSet, LinearLayout result, TextView resultCount, TextView resultDesc,
      TextView resultType, NestedScrollView testContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.ing = ing;
    this.last = last;
    this.mainTitle = mainTitle;
    this.next = next;
    this.optA = optA;
    this.optB = optB;
    this.progressDesc = progressDesc;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.reSet = reSet;
    this.result = result;
    this.resultCount = resultCount;
    this.resultDesc = resultDesc;
    this.resultType = resultType;
    this.testContainer = testContainer;
  }

  @NonNull
  public static ActivityPostTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, root only provides
    // layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostTestBinding>inflateInternal(inflater, R.layout.activity_post_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by reaching inflateInternal with null and false, so the returned
    // root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostTestBinding>inflateInternal(inflater, R.layout.activity_post_test, null, false, component);
  }

  public static ActivityPostTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view belongs to a tree inflated from activity_post_test, since the
   * base lookup is keyed by that layout id.
   */
  @Deprecated
  public static ActivityPostTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostTestBinding)bind(component, view, R.layout.activity_post_test);
  }
}
