/*
 * Binds one inflated item_my_job layout, keeping its RelativeLayout root and thirteen children as
 * fields: five LinearLayouts, one RoundTextView and seven TextViews. The inflate overloads produce
 * the view tree and pass its root to bind. bind is the only caller of the private constructor. It
 * searches for each child by id in a fixed order and builds the binding only once all thirteen are
 * found. A missing child stops the search and raises a NullPointerException naming that id, so the
 * layout must declare every one of these ids with a matching view type.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulejob.R;

public final class ItemMyJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addTime;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView freeCanTalkCount;

  @NonNull
  public final LinearLayout jobItem;

  @NonNull
  public final TextView jobsName;

  @NonNull
  public final RoundTextView jobsStatusDesc;

  @NonNull
  public final LinearLayout jumpLike;

  @NonNull
  public final LinearLayout jumpLook;

  @NonNull
  public final LinearLayout jumpTalk;

  @NonNull
  public final TextView likeJobs;

  @NonNull
  public final TextView lookJobs;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView talkedJobs;

  /**
   * Private, so that only bind, after every lookup has returned a view, can create an instance.
   */
  private ItemMyJobBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addTime,
      @NonNull TextView address, @NonNull TextView freeCanTalkCount, @NonNull LinearLayout jobItem,
      @NonNull TextView jobsName, @NonNull RoundTextView jobsStatusDesc,
      @NonNull LinearLayout jumpLike, @NonNull LinearLayout jumpLook,
      @NonNull LinearLayout jumpTalk, @NonNull TextView likeJobs, @NonNull TextView lookJobs,
      @NonNull TextView salary, @NonNull TextView talkedJobs) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.address = address;
    this.freeCanTalkCount = freeCanTalkCount;
    this.jobItem = jobItem;
    this.jobsName = jobsName;
    this.jobsStatusDesc = jobsStatusDesc;
    this.jumpLike = jumpLike;
    this.jumpLook = jumpLook;
    this.jumpTalk = jumpTalk;
    this.likeJobs = likeJobs;
    this.lookJobs = lookJobs;
    this.salary = salary;
    this.talkedJobs = talkedJobs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed to match the layout's root.
    return rootView;
  }

  @NonNull
  public static ItemMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root unattached and without parent layout params; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself rather than parent, which bind
    // needs. parent still shapes layout params. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and the first null breaks out with id still set to that
    // view's id. For example, with jumpLook absent, the six views before it were found, id is
    // R.id.jumpLook, and jumpTalk through talkedJobs are never searched.
    missingId: {
      id = R.id.addTime;
      LinearLayout addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.freeCanTalkCount;
      TextView freeCanTalkCount = ViewBindings.findChildViewById(rootView, id);
      if (freeCanTalkCount == null) {
        break missingId;
      }

      id = R.id.jobItem;
      LinearLayout jobItem = ViewBindings.findChildViewById(rootView, id);
      if (jobItem == null) {
        break missingId;
      }

      id = R.id.jobsName;
      TextView jobsName = ViewBindings.findChildViewById(rootView, id);
      if (jobsName == null) {
        break missingId;
      }

      id = R.id.jobsStatusDesc;
      // The view found here is cast to RoundTextView by the assignment. If a view of another type
      // carries this id, a ClassCastException is thrown instead of the missing-id error.
      RoundTextView jobsStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobsStatusDesc == null) {
        break missingId;
      }

      id = R.id.jumpLike;
      LinearLayout jumpLike = ViewBindings.findChildViewById(rootView, id);
      if (jumpLike == null) {
        break missingId;
      }

      id = R.id.jumpLook;
      LinearLayout jumpLook = ViewBindings.findChildViewById(rootView, id);
      if (jumpLook == null) {
        break missingId;
      }

      id = R.id.jumpTalk;
      LinearLayout jumpTalk = ViewBindings.findChildViewById(rootView, id);
      if (jumpTalk == null) {
        break missingId;
      }

      id = R.id.likeJobs;
      TextView likeJobs = ViewBindings.findChildViewById(rootView, id);
      if (likeJobs == null) {
        break missingId;
      }

      id = R.id.lookJobs;
      TextView lookJobs = ViewBindings.findChildViewById(rootView, id);
      if (lookJobs == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.talkedJobs;
      TextView talkedJobs = ViewBindings.findChildViewById(rootView, id);
      if (talkedJobs == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ItemMyJobBinding((RelativeLayout) rootView, addTime, address, freeCanTalkCount,
          jobItem, jobsName, jobsStatusDesc, jumpLike, jumpLook, jumpTalk, likeJobs, lookJobs,
          salary, talkedJobs);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message names the
    // first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
