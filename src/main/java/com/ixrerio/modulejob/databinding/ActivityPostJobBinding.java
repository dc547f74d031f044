/*
 * Exposes typed, final handles to the views of the activity_post_job layout, together with static
 * inflate and bind factories. inflate creates the view tree from the layout, and bind wraps one
 * that already exists. Both route through ViewDataBinding, which builds the implementing subclass,
 * and that subclass's constructor assigns every field exactly once. Each field's declared type
 * must match the widget in the layout, because the subclass casts every mapped view to that type.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulejob.R;

public abstract class ActivityPostJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressDesc;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final LinearLayout addressSelector;

  /**
   * Held as a plain View, so only View methods are available unless the caller casts it.
   */
  @NonNull
  public final View boothSymbol;

  @NonNull
  public final TextView danSalaryBtn;

  @NonNull
  public final TextView daySalaryBtn;

  @NonNull
  public final TextView jobsContent;

  @NonNull
  public final LinearLayout jobsContentEditor;

  @NonNull
  public final TextView jobsEducation;

  @NonNull
  public final LinearLayout jobsEducationSelector;

  @NonNull
  public final TextView jobsExperience;

  @NonNull
  public final LinearLayout jobsExperienceSelector;

  @NonNull
  public final TextView jobsKeywordsName;

  @NonNull
  public final LinearLayout jobsKeywordsSelectPage;

  /**
   * Typed EditText rather than TextView, so getText returns an Editable that input can change.
   */
  @NonNull
  public final EditText jobsName;

  @NonNull
  public final TextView jobsTagIdList;

  @NonNull
  public final LinearLayout jobsTagSelectPage;

  /**
   * maxScale and minScale are adjacent EditText parameters of the constructor. Swapping them at
   * the call would compile yet bind each field to the other view.
   */
  @NonNull
  public final EditText maxScale;

  @NonNull
  public final EditText minScale;

  @NonNull
  public final TextView monthSalaryBtn;

  @NonNull
  public final TextView recruitType;

  @NonNull
  public final LinearLayout recruitTypeSelector;

  /**
   * RoundTextView comes from the flyco roundview library, and both save fields use it.
   */
  @NonNull
  public final RoundTextView saveAndOpenJob;

  @NonNull
  public final RoundTextView saveJob;

  /**
   * The subclass passes slot 1 here, cast to androidx NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollViewBox;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final TextView yearSalaryBtn;

  /**
   * Takes the shared binding arguments first, then one view per field in alphabetical order of
   * field name. Most parameters are TextView or LinearLayout, so an order mistake would compile
   * silently.
   */
  protected ActivityPostJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressDesc, TextView addressDetail, LinearLayout addressSelector, View boothSymbol,
      TextView danSalaryBtn, TextView daySalaryBtn, TextView jobsContent,
      LinearLayout jobsContentEditor, TextView jobsEducation,
      LinearLayout jobsEducationSelector, TextView jobsExperience,
      LinearLayout jobsExperienceSelector, TextView jobsKeywordsName,
      LinearLayout jobsKeywordsSelectPage, EditText jobsName, TextView jobsTagIdList,
      LinearLayout jobsTagSelectPage, EditText maxScale, EditText minScale,
      TextView monthSalaryBtn, TextView recruitType, LinearLayout recruitTypeSelector,
      RoundTextView saveAndOpenJob, RoundTextView saveJob, NestedScrollView scrollViewBox,
      TextView userProtocol, TextView yearSalaryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressDesc = addAddressDesc;
    this.addressDetail = addressDetail;
    this.addressSelector = addressSelector;
    this.boothSymbol = boothSymbol;
    this.danSalaryBtn = danSalaryBtn;
    this.daySalaryBtn = daySalaryBtn;
    this.jobsContent = jobsContent;
    this.jobsContentEditor = jobsContentEditor;
    this.jobsEducation = jobsEducation;
    this.jobsEducationSelector = jobsEducationSelector;
    this.jobsExperience = jobsExperience;
    this.jobsExperienceSelector = jobsExperienceSelector;
    this.jobsKeywordsName = jobsKeywordsName;
    this.jobsKeywordsSelectPage = jobsKeywordsSelectPage;
    this.jobsName = jobsName;
    this.jobsTagIdList = jobsTagIdList;
    this.jobsTagSelectPage = jobsTagSelectPage;
    this.maxScale = maxScale;
    this.minScale = minScale;
    this.monthSalaryBtn = monthSalaryBtn;
    this.recruitType = recruitType;
    this.recruitTypeSelector = recruitTypeSelector;
    this.saveAndOpenJob = saveAndOpenJob;
    this.saveJob = saveJob;
    this.scrollViewBox = scrollViewBox;
    this.userProtocol = userProtocol;
    this.yearSalaryBtn = yearSalaryBtn;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and builds the binding registered for that id.
    return ViewDataBinding.<ActivityPostJobBinding>inflateInternal(inflater, R.layout.activity_post_job, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostJobBinding>inflateInternal(inflater, R.layout.activity_post_job, null, false, component);
  }

  /**
   * Wraps an existing view tree. The lookup is keyed by R.layout.activity_post_job, so the view
   * must come from that layout.
   */
  @NonNull
  public static ActivityPostJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a subclass of this type.
    return (ActivityPostJobBinding)bind(component, view, R.layout.activity_post_job);
  }
}
