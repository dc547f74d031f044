/*
 * Holds the views of the intention tag select layout: an input EditText, an empty-state
 * LinearLayout with a tip TextView, two RoundTextView add buttons, and three CardView containers,
 * each named alongside a RecyclerView. Static factories inflate
 * R.layout.activity_intention_tag_select or bind an existing view. The non-deprecated factories
 * only supply DataBindingUtil's default component before delegating. The view lookup lives in a
 * subclass, which passes every view in through the protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public abstract class ActivityIntentionTagSelectBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView addNL;

  @NonNull
  public final RoundTextView addZS;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final EditText input;

  /**
   * The container fields are final, so callers show or hide a section by changing the view itself
   * rather than by replacing the field.
   */
  @NonNull
  public final CardView knowledgeContainer;

  @NonNull
  public final RecyclerView knowledgeRecyclerView;

  @NonNull
  public final CardView powerContainer;

  @NonNull
  public final RecyclerView powerRecyclerView;

  @NonNull
  public final CardView selectContainer;

  @NonNull
  public final RecyclerView selectEcyclerView;

  /**
   * Parameters arrive in field-name order, so a subclass must place each view in the matching
   * position. Swapping two RecyclerViews or two CardViews would still compile but point a field at
   * the wrong view.
   */
  protected ActivityIntentionTagSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView addNL, RoundTextView addZS,
      LinearLayout emptyContainer, TextView emptyTip, EditText input, CardView knowledgeContainer,
      RecyclerView knowledgeRecyclerView, CardView powerContainer,
      RecyclerView powerRecyclerView, CardView selectContainer,
      RecyclerView selectEcyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNL = addNL;
    this.addZS = addZS;
    this.emptyContainer = emptyContainer;
    this.emptyTip = emptyTip;
    this.input = input;
    this.knowledgeContainer = knowledgeContainer;
    this.knowledgeRecyclerView = knowledgeRecyclerView;
    this.powerContainer = powerContainer;
    this.powerRecyclerView = powerRecyclerView;
    this.selectContainer = selectContainer;
    this.selectEcyclerView = selectEcyclerView;
  }

  @NonNull
  public static ActivityIntentionTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false only uses root for layout
    // parameters, per LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntentionTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntentionTagSelectBinding>inflateInternal(inflater, R.layout.activity_intention_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntentionTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntentionTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityIntentionTagSelectBinding>inflateInternal(inflater, R.layout.activity_intention_tag_select, null, false, component);
  }

  public static ActivityIntentionTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntentionTagSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding tied to view and this layout id through the base class, then casts it
    // to this type.
    return (ActivityIntentionTagSelectBinding)bind(component, view, R.layout.activity_intention_tag_select);
  }
}
