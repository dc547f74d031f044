/*
 * Gives typed, non-null references to eleven views of the fragment_recruit_auth_first layout: four
 * EditTexts, TextViews, an ImageView, a FrameLayout and LinearLayout containers. Every inflate and
 * bind factory ends in the data binding library with R.layout.fragment_recruit_auth_first, and the
 * library builds the concrete subclass that fills the fields. The class holds no variables or
 * observable data.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for fragment_recruit_auth_first.
 */
public abstract class FragmentRecruitAuthFirstBinding extends ViewDataBinding {
  /**
   * All fields are final and assigned only in the constructor, so they stay non-null only while
   * each mapped id exists in the layout.
   */
  @NonNull
  public final LinearLayout authFailDialog;

  @NonNull
  public final TextView authFailReason;

  @NonNull
  public final TextView authTips;

  @NonNull
  public final EditText enterpriseName;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final LinearLayout layoutContains;

  @NonNull
  public final ImageView proofPhotoData;

  @NonNull
  public final LinearLayout proofPhotoDefault;

  @NonNull
  public final FrameLayout proofPhotoUpload;

  @NonNull
  public final EditText recruitersName;

  @NonNull
  public final EditText socialCode;

  /**
   * Parameters follow alphabetical field order; the four EditText parameters share a type, so
   * mixing their order would still compile but attach the wrong input fields.
   */
  protected FragmentRecruitAuthFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authFailDialog,
      TextView authFailReason,
      TextView authTips,
      EditText enterpriseName,
      EditText invitationCode,
      LinearLayout layoutContains,
      ImageView proofPhotoData,
      LinearLayout proofPhotoDefault,
      FrameLayout proofPhotoUpload,
      EditText recruitersName,
      EditText socialCode) {
    // Records the root and the observable field count, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.authFailDialog = authFailDialog;
    this.authFailReason = authFailReason;
    this.authTips = authTips;
    this.enterpriseName = enterpriseName;
    this.invitationCode = invitationCode;
    this.layoutContains = layoutContains;
    this.proofPhotoData = proofPhotoData;
    this.proofPhotoDefault = proofPhotoDefault;
    this.proofPhotoUpload = proofPhotoUpload;
    this.recruitersName = recruitersName;
    this.socialCode = socialCode;
  }

  /**
   * Uses the default component. With attachToRoot false, root is used only to build layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentRecruitAuthFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitAuthFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate routes meet here, and the library inflates by layout id and
    // creates the matching binding.
    return ViewDataBinding.<FragmentRecruitAuthFirstBinding>inflateInternal(inflater, R.layout.fragment_recruit_auth_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitAuthFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters are left unresolved until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitAuthFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach give a detached view.
    return ViewDataBinding.<FragmentRecruitAuthFirstBinding>inflateInternal(inflater, R.layout.fragment_recruit_auth_first, null, false, component);
  }

  @NonNull
  public static FragmentRecruitAuthFirstBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitAuthFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping fragment_recruit_auth_first to this class's
    // implementation.
    return (FragmentRecruitAuthFirstBinding)bind(component, view, R.layout.fragment_recruit_auth_first);
  }
}
