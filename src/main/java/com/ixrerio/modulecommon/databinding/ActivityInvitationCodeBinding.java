/*
 * Holds the views of the invitation code layout. These are the resultContainer and inputContainer
 * LinearLayouts, an avatar with its RoundLinearLayout avatarContainer, name, phone and desc texts,
 * and four RoundTextView code cells. The rest are the invitationCode EditText, a back ImageView
 * and a save TextView. Static factories inflate R.layout.activity_invitation_code or bind an
 * existing view to it, and the non-deprecated ones add DataBindingUtil's default component and
 * delegate. A subclass finds the views and hands them to the protected constructor, after which
 * the fields never change.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RoundLinearLayout avatarContainer;

  @NonNull
  public final ImageView back;

  /**
   * code1 to code4 are four separate fields of the same type with no array over them, so code that
   * walks the cells must name each one.
   */
  @NonNull
  public final RoundTextView code1;

  @NonNull
  public final RoundTextView code2;

  @NonNull
  public final RoundTextView code3;

  @NonNull
  public final RoundTextView code4;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView save;

  /**
   * Fourteen views arrive in field-name order. Several share a type (four RoundTextViews and four
   * TextViews), so a swapped argument compiles but points a field at the wrong view.
   */
  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, RoundLinearLayout avatarContainer, ImageView back,
      RoundTextView code1, RoundTextView code2, RoundTextView code3, RoundTextView code4,
      TextView desc, LinearLayout inputContainer, EditText invitationCode, TextView name,
      TextView phone, LinearLayout resultContainer, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.back = back;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.desc = desc;
    this.inputContainer = inputContainer;
    this.invitationCode = invitationCode;
    this.name = name;
    this.phone = phone;
    this.resultContainer = resultContainer;
    this.save = save;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with the default component, which inflates without a parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
  }

  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding tied to view and this layout id, and the cast assumes view
    // came from that layout.
    return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
  }
}
