/*
 * Gives typed access to the activity_company_info layout and exposes 27 views. These include
 * several RecyclerViews, two FlexboxLayouts, a RoundLinearLayout, an EasyTextView and many
 * LinearLayout sections. The inflate overloads create the tree from
 * R.layout.activity_company_info, and the bind overloads wrap one already inflated. Both routes
 * pass DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies
 * every view through the single constructor, which only stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null and is assigned exactly once, in the constructor
   * below.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final FrameLayout addressLayer;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final RecyclerView album;

  @NonNull
  public final LinearLayout albumContainer;

  /**
   * Plain ImageView. The other fields are mostly layout containers or lists.
   */
  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final LinearLayout commentMore;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final TextView companyIntro;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * EasyTextView from the easyview library. The layout must declare this exact type, or the cast
   * in the subclass fails.
   */
  @NonNull
  public final EasyTextView darenStore1;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final LinearLayout introContainer;

  /**
   * RoundLinearLayout from the flyco roundview library, not a plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout jobContainer;

  @NonNull
  public final LinearLayout jobContainerTitle;

  @NonNull
  public final TextView jobCounts;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final RecyclerView leaderRecyclerView;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * Separate from addressRecyclerView, commentRecyclerView, leaderRecyclerView and
   * productRecyclerView. These five lists are distinct views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout welfareContainer;

  /**
   * FlexboxLayout, which wraps its children across lines, unlike the LinearLayout containers.
   */
  @NonNull
  public final FlexboxLayout welfareInfoLabel;

  @NonNull
  public final LinearLayout workInfoContainer;

  @NonNull
  public final FlexboxLayout workInfoLabel;

  /**
   * Parameters are in alphabetical order of field name. The subclass relies on this order when it
   * passes views by position. Adding, removing or renaming a view shifts the positions, so this
   * signature and the subclass call must change together. Otherwise two views of the same type,
   * such as two LinearLayouts, could silently land in each other's fields.
   */
  protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, FrameLayout addressLayer, RecyclerView addressRecyclerView,
      RecyclerView album, LinearLayout albumContainer, ImageView collect,
      LinearLayout commentContainer, LinearLayout commentMore, RecyclerView commentRecyclerView,
      LinearLayout companyInfo, TextView companyIntro, LinearLayout contentContainer,
      EasyTextView darenStore1, TextView dismiss, LinearLayout introContainer,
      RoundLinearLayout jobContainer, LinearLayout jobContainerTitle, TextView jobCounts,
      LinearLayout leaderContainer, RecyclerView leaderRecyclerView, LinearLayout productContainer,
      RecyclerView productRecyclerView, RecyclerView recyclerView, LinearLayout welfareContainer,
      FlexboxLayout welfareInfoLabel, LinearLayout workInfoContainer,
      FlexboxLayout workInfoLabel) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressLayer = addressLayer;
    this.addressRecyclerView = addressRecyclerView;
    this.album = album;
    this.albumContainer = albumContainer;
    this.collect = collect;
    this.commentContainer = commentContainer;
    this.commentMore = commentMore;
    this.commentRecyclerView = commentRecyclerView;
    this.companyInfo = companyInfo;
    this.companyIntro = companyIntro;
    this.contentContainer = contentContainer;
    this.darenStore1 = darenStore1;
    this.dismiss = dismiss;
    this.introContainer = introContainer;
    this.jobContainer = jobContainer;
    this.jobContainerTitle = jobContainerTitle;
    this.jobCounts = jobCounts;
    this.leaderContainer = leaderContainer;
    this.leaderRecyclerView = leaderRecyclerView;
    this.productContainer = productContainer;
    this.productRecyclerView = productRecyclerView;
    this.recyclerView = recyclerView;
    this.welfareContainer = welfareContainer;
    this.welfareInfoLabel = welfareInfoLabel;
    this.workInfoContainer = workInfoContainer;
    this.workInfoLabel = workInfoLabel;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id and the optional component. The library inflates the tree and creates
    // the concrete binding for it.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the new tree to a parent.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }

  public static ActivityCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding returned for the view is not of this class.
    return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
  }
}
