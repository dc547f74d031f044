/*
 * Gives typed access to activity_interview_info through twelve view references: nine TextViews,
 * two ImageViews and a LinearLayout. The constructor stores each view once in a final field, so
 * callers read them straight off the binding without looking them up. The inflate overloads
 * inflate the layout and return its binding, with or without a parent and with or without a
 * component. The bind overloads wrap a view tree already inflated from this layout.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_interview_info.
 */
public abstract class ActivityInterviewInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it cannot be replaced by
   * another view later.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView ext;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final LinearLayout goResumeDetail;

  @NonNull
  public final TextView hrInfo;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toChat;

  @NonNull
  public final TextView toPhone;

  @NonNull
  public final TextView toResume;

  @NonNull
  public final TextView userName;

  /**
   * The parameters are positional and arrive in alphabetical order of field name, so a subclass
   * must pass the views in exactly this order.
   */
  protected ActivityInterviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView avatar,
      TextView ext,
      ImageView gender,
      LinearLayout goResumeDetail,
      TextView hrInfo,
      TextView postName,
      TextView time,
      TextView toChat,
      TextView toPhone,
      TextView toResume,
      TextView userName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.avatar = avatar;
    this.ext = ext;
    this.gender = gender;
    this.goResumeDetail = goResumeDetail;
    this.hrInfo = hrInfo;
    this.postName = postName;
    this.time = time;
    this.toChat = toChat;
    this.toPhone = toPhone;
    this.toResume = toResume;
    this.userName = userName;
  }

  @NonNull
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_interview_info under root and returns the binding made for it;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityInterviewInfoBinding>inflateInternal(inflater, R.layout.activity_interview_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityInterviewInfoBinding>inflateInternal(inflater, R.layout.activity_interview_info, null, false, component);
  }

  @NonNull
  public static ActivityInterviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view tree inflated from activity_interview_info, because the result is cast
    // to this type.
    return (ActivityInterviewInfoBinding)bind(component, view, R.layout.activity_interview_info);
  }
}
