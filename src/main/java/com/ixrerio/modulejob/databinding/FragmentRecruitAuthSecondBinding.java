/*
 * Gives typed, non-null references to thirteen views of the fragment_recruit_auth_second layout:
 * an ImageView, an EditText, TextViews, and LinearLayout containers paired by name with several of
 * them. Each inflate and bind factory ends in the data binding library with
 * R.layout.fragment_recruit_auth_second, which builds the concrete subclass that assigns these
 * fields. No variables or observable data are kept.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for fragment_recruit_auth_second.
 */
public abstract class FragmentRecruitAuthSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authFailDialog;

  @NonNull
  public final TextView authFailReason;

  @NonNull
  public final TextView recruitersFinancingStage;

  @NonNull
  public final LinearLayout recruitersFinancingStageItem;

  @NonNull
  public final TextView recruitersIndustry;

  @NonNull
  public final LinearLayout recruitersIndustryItem;

  @NonNull
  public final TextView recruitersIntroduce;

  @NonNull
  public final LinearLayout recruitersIntroduceItem;

  @NonNull
  public final ImageView recruitersLogo;

  @NonNull
  public final EditText recruitersSingle;

  @NonNull
  public final TextView recruitersSize;

  @NonNull
  public final LinearLayout recruitersSizeItem;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Views are passed in alphabetical field order. Six LinearLayout parameters and five TextView
   * parameters share types, so a reordered call compiles yet binds the wrong container or label.
   */
  protected FragmentRecruitAuthSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authFailDialog,
      TextView authFailReason,
      TextView recruitersFinancingStage,
      LinearLayout recruitersFinancingStageItem,
      TextView recruitersIndustry,
      LinearLayout recruitersIndustryItem,
      TextView recruitersIntroduce,
      LinearLayout recruitersIntroduceItem,
      ImageView recruitersLogo,
      EditText recruitersSingle,
      TextView recruitersSize,
      LinearLayout recruitersSizeItem,
      LinearLayout secondLayout) {
    // Hands the root and observable field count, zero from the subclass, to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.authFailDialog = authFailDialog;
    this.authFailReason = authFailReason;
    this.recruitersFinancingStage = recruitersFinancingStage;
    this.recruitersFinancingStageItem = recruitersFinancingStageItem;
    this.recruitersIndustry = recruitersIndustry;
    this.recruitersIndustryItem = recruitersIndustryItem;
    this.recruitersIntroduce = recruitersIntroduce;
    this.recruitersIntroduceItem = recruitersIntroduceItem;
    this.recruitersLogo = recruitersLogo;
    this.recruitersSingle = recruitersSingle;
    this.recruitersSize = recruitersSize;
    this.recruitersSizeItem = recruitersSizeItem;
    this.secondLayout = secondLayout;
  }

  /**
   * Default component; the inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecruitAuthSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitAuthSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The shared endpoint of both parent-aware inflate routes, where the library inflates by
    // layout id and builds the binding.
    return ViewDataBinding.<FragmentRecruitAuthSecondBinding>inflateInternal(inflater, R.layout.fragment_recruit_auth_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitAuthSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout parameters stay unresolved until the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitAuthSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null root and attach false.
    return ViewDataBinding.<FragmentRecruitAuthSecondBinding>inflateInternal(inflater, R.layout.fragment_recruit_auth_second, null, false, component);
  }

  @NonNull
  public static FragmentRecruitAuthSecondBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitAuthSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library creating this class's implementation for fragment_recruit_auth_second.
    return (FragmentRecruitAuthSecondBinding)bind(component, view, R.layout.fragment_recruit_auth_second);
  }
}
