/*
 * Holds the 25 views of the activity_my_job_detail layout as typed final fields for a caller to
 * read. Static factories either inflate that layout or bind a view already inflated from it. Each
 * factory delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_job_detail. That call produces a concrete subclass, which passes the views,
 * in the protected constructor's parameter order, to fill the fields. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;

public abstract class ActivityMyJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView closeJob;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout company;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout customerBottom;

  @NonNull
  public final LinearLayout customerTop;

  @NonNull
  public final ImageView deleteJob;

  @NonNull
  public final RoundTextView editJob;

  @NonNull
  public final FlexboxLayout jobInfoJobTags;

  @NonNull
  public final FlexboxLayout jobInfoLabels;

  @NonNull
  public final TextView jobIntro;

  @NonNull
  public final FlexboxLayout jobLabelInfo;

  /**
   * Like every field here, map is final and non-null once constructed, since the subclass assigns
   * it from a slot that it casts.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RoundTextView openJob;

  @NonNull
  public final LinearLayout ownerBottom;

  @NonNull
  public final LinearLayout ownerTop;

  @NonNull
  public final LinearLayout publisher;

  @NonNull
  public final ImageView refreshJob;

  @NonNull
  public final RoundTextView renewalJob;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toChat;

  @NonNull
  public final TextView withOutInterested;

  /**
   * Parameters follow alphabetical field order, and many share a type: seven LinearLayouts, five
   * TextViews, four ImageViews and four RoundTextViews. If the subclass swaps two of the same
   * type, the code still compiles, but each field then refers to the other view.
   */
  protected ActivityMyJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView closeJob, ImageView collect, LinearLayout company, LinearLayout container,
      LinearLayout customerBottom, LinearLayout customerTop, ImageView deleteJob,
      RoundTextView editJob, FlexboxLayout jobInfoJobTags, FlexboxLayout jobInfoLabels,
      TextView jobIntro, FlexboxLayout jobLabelInfo, MapView map, FrameLayout mapContainer,
      RoundTextView openJob, LinearLayout ownerBottom, LinearLayout ownerTop,
      LinearLayout publisher, ImageView refreshJob, RoundTextView renewalJob, TextView salary,
      ImageView share, TextView title, TextView toChat, TextView withOutInterested) {
    // _localFieldCount sizes the base class's table of observed-field listeners; this layout's
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeJob = closeJob;
    this.collect = collect;
    this.company = company;
    this.container = container;
    this.customerBottom = customerBottom;
    this.customerTop = customerTop;
    this.deleteJob = deleteJob;
    this.editJob = editJob;
    this.jobInfoJobTags = jobInfoJobTags;
    this.jobInfoLabels = jobInfoLabels;
    this.jobIntro = jobIntro;
    this.jobLabelInfo = jobLabelInfo;
    this.map = map;
    this.mapContainer = mapContainer;
    this.openJob = openJob;
    this.ownerBottom = ownerBottom;
    this.ownerTop = ownerTop;
    this.publisher = publisher;
    this.refreshJob = refreshJob;
    this.renewalJob = renewalJob;
    this.salary = salary;
    this.share = share;
    this.title = title;
    this.toChat = toChat;
    this.withOutInterested = withOutInterested;
  }

  @NonNull
  public static ActivityMyJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns the inflated view unattached. The root element's layout_
    // attributes are not resolved against any parent, so the caller supplies layout params when
    // adding the view.
    return ViewDataBinding.<ActivityMyJobDetailBinding>inflateInternal(inflater, R.layout.activity_my_job_detail, null, false, component);
  }

  @NonNull
  public static ActivityMyJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments go unchanged to the four-argument overload, with the
    // default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, layout params come from root. The view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyJobDetailBinding>inflateInternal(inflater, R.layout.activity_my_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJobDetailBinding bind(@NonNull View view) {
    // For a view already inflated, this reuses that hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_my_job_detail, because the lookup
    // keys on that layout id.
    return (ActivityMyJobDetailBinding)bind(component, view, R.layout.activity_my_job_detail);
  }
}
