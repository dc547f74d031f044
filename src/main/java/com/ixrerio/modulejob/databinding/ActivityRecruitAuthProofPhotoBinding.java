/*
 * Exposes the front and back card ImageViews of activity_recruit_auth_proof_photo as public final
 * fields, with static entry points that either inflate that layout or attach to a view already
 * inflated from it. The three-argument inflate, the one-argument inflate and bind(View) pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding.inflateInternal or bind, keyed by the layout id, and the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_recruit_auth_proof_photo.
 */
public abstract class ActivityRecruitAuthProofPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView operatorsCardBack;

  @NonNull
  public final ImageView operatorsCardFront;

  /**
   * The concrete subclass calls this with views it has already looked up, so each field is set
   * once here and stays fixed afterwards.
   */
  protected ActivityRecruitAuthProofPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView operatorsCardBack,
      ImageView operatorsCardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorsCardBack = operatorsCardBack;
    this.operatorsCardFront = operatorsCardFront;
  }

  @NonNull
  public static ActivityRecruitAuthProofPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitAuthProofPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when it is false, LayoutInflater
    // may still use root to build layout parameters for the top view.
    return ViewDataBinding.<ActivityRecruitAuthProofPhotoBinding>inflateInternal(inflater, R.layout.activity_recruit_auth_proof_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitAuthProofPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitAuthProofPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRecruitAuthProofPhotoBinding>inflateInternal(inflater, R.layout.activity_recruit_auth_proof_photo, null, false, component);
  }

  @NonNull
  public static ActivityRecruitAuthProofPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitAuthProofPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_recruit_auth_proof_photo; the cast narrows the base binding
    // that bind returns to this type.
    return (ActivityRecruitAuthProofPhotoBinding)bind(component, view, R.layout.activity_recruit_auth_proof_photo);
  }
}
