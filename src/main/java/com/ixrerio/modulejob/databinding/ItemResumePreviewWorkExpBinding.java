/*
 * Binds the item_resume_preview_work_exp layout, whose root is a RelativeLayout, to typed fields.
 * There are seven children found by id (an ImageView, a LinearLayout and five TextViews) and
 * workItem, which holds the root itself. Both inflate overloads end in bind, which walks the ids
 * in a fixed order and stops at the first one missing with a NullPointerException naming it.
 * Because the constructor is private and called only after every check passes, each field of a
 * binding is non-null.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemResumePreviewWorkExpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImg;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView offReason;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workContent;

  /**
   * This field is the root view itself, identical to what getRoot returns, so changes to it affect
   * the entire row.
   */
  @NonNull
  public final RelativeLayout workItem;

  @NonNull
  public final TextView workPost;

  @NonNull
  public final TextView workUnit;

  private ItemResumePreviewWorkExpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconImg, @NonNull LinearLayout layout1, @NonNull TextView offReason,
      @NonNull TextView time, @NonNull TextView workContent, @NonNull RelativeLayout workItem,
      @NonNull TextView workPost, @NonNull TextView workUnit) {
    this.rootView = rootView;
    this.backIconImg = backIconImg;
    this.layout1 = layout1;
    this.offReason = offReason;
    this.time = time;
    this.workContent = workContent;
    this.workItem = workItem;
    this.workPost = workPost;
    this.workUnit = workUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumePreviewWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumePreviewWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The view is attached separately below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_preview_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumePreviewWorkExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break out of this block carries the id of
    // the first view that was not found.
    missingId: {
      id = R.id.back_icon_img;
      ImageView backIconImg = ViewBindings.findChildViewById(rootView, id);
      if (backIconImg == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.off_reason;
      TextView offReason = ViewBindings.findChildViewById(rootView, id);
      if (offReason == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.work_content;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      // The cast replaces a lookup for the root. It runs after back_icon_img through work_content
      // are found but before work_post and work_unit, so a wrong root type hides any absence of
      // those two.
      RelativeLayout workItem = (RelativeLayout) rootView;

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

      // rootView already passed this cast when workItem was assigned, so it cannot throw here.
      return new ItemResumePreviewWorkExpBinding((RelativeLayout) rootView, backIconImg, layout1,
          offReason, time, workContent, workItem, workPost, workUnit);
    }
    // The numeric id is turned into its resource name for the message; this point is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
