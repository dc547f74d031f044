/*
 * Binds the item_resume_work_exp layout, holding its offReason, workContent, workDate, workPost
 * and workUnit text views and its LinearLayout root. The inflate overloads build the view tree and
 * call bind. bind resolves the five child ids in sequence and aborts with the name of the first
 * one it cannot find. The root also appears as the workItem field, so getRoot() and workItem are
 * one object.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

/**
 * 工作经验
 */
public final class ItemResumeWorkExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offReason;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final TextView workDate;

  @NonNull
  public final LinearLayout workItem;

  @NonNull
  public final TextView workPost;

  @NonNull
  public final TextView workUnit;

  /**
   * Reachable only from bind, so all seven final references are set and non-null when a binding is
   * returned.
   */
  private ItemResumeWorkExpBinding(@NonNull LinearLayout rootView, @NonNull TextView offReason,
      @NonNull TextView workContent, @NonNull TextView workDate, @NonNull LinearLayout workItem,
      @NonNull TextView workPost, @NonNull TextView workUnit) {
    this.rootView = rootView;
    this.offReason = offReason;
    this.workContent = workContent;
    this.workDate = workDate;
    this.workItem = workItem;
    this.workPost = workPost;
    this.workUnit = workUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent is used only for layout params. The addView
    // below attaches when requested, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_resume_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeWorkExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each search. After a break it names the child that was null. For
    // example, if only work_post is missing, off_reason, work_content and work_date pass, and the
    // message names work_post.
    missingId: {
      id = R.id.off_reason;
      TextView offReason = ViewBindings.findChildViewById(rootView, id);
      if (offReason == null) {
        break missingId;
      }

      id = R.id.work_content;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      id = R.id.work_date;
      TextView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      // workItem is the root itself, cast between the work_date and work_post lookups. A root that
      // is not a LinearLayout throws ClassCastException before work_post is checked.
      LinearLayout workItem = (LinearLayout) rootView;

      id = R.id.work_post;
      TextView workPost = ViewBindings.findChildViewById(rootView, id);
      if (workPost == null) {
        break missingId;
      }

      id = R.id.work_unit;
      TextView workUnit = ViewBindings.findChildViewById(rootView, id);
      if (workUnit == null) {
        break missingId;
      }

      return new ItemResumeWorkExpBinding((LinearLayout) rootView, offReason, workContent, workDate,
          workItem, workPost, workUnit);
    }
    // The exception code runs only after a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
