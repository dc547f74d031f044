/*
 * Maps the fifteen children of the job recruiter chat header onto typed final fields under a
 * LinearLayout root. These cover the job details and a container of LinearLayout entries. Both
 * inflate overloads load the layout and hand its root to bind. bind finds each child by id in
 * alphabetical field order, throws a NullPointerException naming the first one missing, and
 * otherwise casts the root and calls the private constructor. The binding keeps only these
 * references, tied to the one view tree it was bound from.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutChatJobRecruiterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView companyInfo;

  /**
   * Here jobInfo is a plain LinearLayout, unlike the RoundLinearLayout bound to the same id name
   * in the other chat header; each binding checks only its own layout.
   */
  @NonNull
  public final LinearLayout jobInfo;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView salary;

  @NonNull
  public final LinearLayout sendClose;

  @NonNull
  public final LinearLayout sendInterview;

  @NonNull
  public final LinearLayout sendPhone;

  @NonNull
  public final LinearLayout sendResume;

  @NonNull
  public final LinearLayout swapWx;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView title;

  /**
   * Parameters match the field order. Most share a type, so an argument swapped between two
   * LinearLayout or TextView slots still compiles but binds the wrong view.
   */
  private LayoutChatJobRecruiterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView avatar, @NonNull LinearLayout btnContainer,
      @NonNull TextView companyInfo, @NonNull LinearLayout jobInfo, @NonNull ImageView online,
      @NonNull TextView publisher, @NonNull TextView salary, @NonNull LinearLayout sendClose,
      @NonNull LinearLayout sendInterview, @NonNull LinearLayout sendPhone,
      @NonNull LinearLayout sendResume, @NonNull LinearLayout swapWx,
      @NonNull FlexboxLayout tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.btnContainer = btnContainer;
    this.companyInfo = companyInfo;
    this.jobInfo = jobInfo;
    this.online = online;
    this.publisher = publisher;
    this.salary = salary;
    this.sendClose = sendClose;
    this.sendInterview = sendInterview;
    this.sendPhone = sendPhone;
    this.sendResume = sendResume;
    this.swapWx = swapWx;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatJobRecruiterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatJobRecruiterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false because LayoutInflater returns the parent instead of the new
    // root when it attaches. The parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.layout_chat_job_recruiter_header, parent, false);
    // attachToParent true with a null parent calls addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatJobRecruiterHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw; the return inside runs only when
    // all fifteen children were found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.jobInfo;
      LinearLayout jobInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobInfo == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.sendClose;
      // Five separate LinearLayouts follow (sendClose, sendInterview, sendPhone, sendResume,
      // swapWx); each is required on its own, so removing any one from the layout makes bind fail.
      LinearLayout sendClose = ViewBindings.findChildViewById(rootView, id);
      if (sendClose == null) {
        break missingId;
      }

      id = R.id.sendInterview;
      LinearLayout sendInterview = ViewBindings.findChildViewById(rootView, id);
      if (sendInterview == null) {
        break missingId;
      }

      id = R.id.sendPhone;
      LinearLayout sendPhone = ViewBindings.findChildViewById(rootView, id);
      if (sendPhone == null) {
        break missingId;
      }

      id = R.id.sendResume;
      LinearLayout sendResume = ViewBindings.findChildViewById(rootView, id);
      if (sendResume == null) {
        break missingId;
      }

      id = R.id.swapWx;
      LinearLayout swapWx = ViewBindings.findChildViewById(rootView, id);
      if (swapWx == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // already passed.
      return new LayoutChatJobRecruiterHeaderBinding((LinearLayout) rootView, address, avatar,
          btnContainer, companyInfo, jobInfo, online, publisher, salary, sendClose, sendInterview,
          sendPhone, sendResume, swapWx, tags, title);
    }
    // Example: if sendPhone is the first missing view, id holds R.id.sendPhone and the message
    // ends with a name of the form package:id/sendPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
