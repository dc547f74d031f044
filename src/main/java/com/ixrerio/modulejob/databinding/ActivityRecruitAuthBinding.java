/*
 * Holds final references to the six views of the activity_recruit_auth layout (two LinearLayouts,
 * three RoundTextViews and a FrameLayout), together with static factories that inflate the layout
 * or wrap an existing tree. The factories funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_recruit_auth and cast the result to this type.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulejob.R;

public abstract class ActivityRecruitAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * lastStep, nextStep and submit are RoundTextView from com.flyco.roundview, so TextView methods
   * apply to them.
   */
  @NonNull
  public final RoundTextView lastStep;

  @NonNull
  public final RoundTextView nextStep;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The three RoundTextView parameters share a type, as do the two LinearLayout parameters, so a
   * subclass must pass them in this order or views land in the wrong field.
   */
  protected ActivityRecruitAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, LinearLayout fragmentContainer, RoundTextView lastStep,
      RoundTextView nextStep, RoundTextView submit, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
    this.lastStep = lastStep;
    this.nextStep = nextStep;
    this.submit = submit;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ActivityRecruitAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecruitAuthBinding>inflateInternal(inflater, R.layout.activity_recruit_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: routes through the two-argument overload with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecruitAuthBinding>inflateInternal(inflater, R.layout.activity_recruit_auth, null, false, component);
  }

  public static ActivityRecruitAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_recruit_auth, because the base lookup is keyed
    // by that layout id.
    return (ActivityRecruitAuthBinding)bind(component, view, R.layout.activity_recruit_auth);
  }
}
