/*
 * Maps the children of the chat header layout (address, avatar, salary, tags and the rest) onto
 * typed final fields, so callers can reach each one without their own lookups. Both inflate
 * overloads load the layout and hand its root to bind. bind finds all nine children by id, casts
 * the root to LinearLayout and passes everything to the private constructor. If any child is
 * missing, bind throws a NullPointerException naming that id instead of returning a partial
 * binding.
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

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutChatAbleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView companyInfo;

  /**
   * This is a RoundLinearLayout rather than a plain LinearLayout, so the view carrying this id
   * must have that type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout jobInfo;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView salary;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView title;

  private LayoutChatAbleHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView avatar, @NonNull TextView companyInfo,
      @NonNull RoundLinearLayout jobInfo, @NonNull ImageView online,
      @NonNull TextView publisher, @NonNull TextView salary, @NonNull FlexboxLayout tags,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.companyInfo = companyInfo;
    this.jobInfo = jobInfo;
    this.online = online;
    this.publisher = publisher;
    this.salary = salary;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAbleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAbleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because LayoutInflater returns the parent rather than
    // the new root when it attaches. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_chat_able_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAbleHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside runs only
    // when all nine children were found.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing, the first one
      // in that order is named.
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

      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.jobInfo;
      RoundLinearLayout jobInfo = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // every lookup has passed.
      return new LayoutChatAbleHeaderBinding((LinearLayout) rootView, address, avatar, companyInfo,
          jobInfo, online, publisher, salary, tags, title);
    }
    // Example: if address and avatar are found but companyInfo is missing, id still holds
    // R.id.companyInfo, and the message ends with a name of the form package:id/companyInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
