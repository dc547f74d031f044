/*
 * Gives typed access to the seven views with ids in the activity_sharebenefit layout, plus static
 * factories that produce the binding. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated root through bind. Every path ends in a ViewDataBinding
 * helper that is handed R.layout.activity_sharebenefit, and that helper picks the concrete
 * subclass that fills the fields. The fields are final and set once in the constructor, so they
 * point at the same views for the life of the binding.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_sharebenefit
 */
public abstract class ActivitySharebenefitBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView eye;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView showDetail;
  @NonNull
  public final android.widget.TextView toWithDraw;
  @NonNull
  public final android.widget.TextView totalBenefit;
  @NonNull
  public final android.widget.TextView withdrawInput;
  @NonNull
  public final android.widget.TextView yesterdayInput;
  /**
   * Only subclasses call this. The views arrive already resolved from the inflated tree, in
   * parameter-list order, so reordering the parameters also means reordering the casts in the
   * subclass. _localFieldCount tells ViewDataBinding how many observable sources it must track for
   * this layout.
   */
  protected ActivitySharebenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView eye
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView showDetail
    , android.widget.TextView toWithDraw
    , android.widget.TextView totalBenefit
    , android.widget.TextView withdrawInput
    , android.widget.TextView yesterdayInput
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eye = eye;
    this.recyclerView = recyclerView;
    this.showDetail = showDetail;
    this.toWithDraw = toWithDraw;
    this.totalBenefit = totalBenefit;
    this.withdrawInput = withdrawInput;
    this.yesterdayInput = yesterdayInput;
  }
  @NonNull
  public static ActivitySharebenefitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. When attachToRoot is false, root
    // only supplies layout parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySharebenefitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivitySharebenefitBinding>inflateInternal(inflater, R.layout.activity_sharebenefit, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySharebenefitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container and the caller must add it to the screen itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySharebenefitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivitySharebenefitBinding>inflateInternal(inflater, R.layout.activity_sharebenefit, null, false, component);
  }
  @NonNull
  public static ActivitySharebenefitBinding bind(@NonNull View view) {
    // The view must be the root of an activity_sharebenefit inflation, because the cast on the
    // result relies on the layout id matching this class.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySharebenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharebenefitBinding)bind(component, view, R.layout.activity_sharebenefit);
  }
}
