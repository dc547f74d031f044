/*
 * Holds typed references to the views of the item_job_edu_exp layout: a LinearLayout root with
 * RelativeLayout rows, several TextViews and a del ImageView. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a view
 * that is already inflated. bind looks up all eleven required child ids in a fixed order and
 * builds the binding only if every one is found; otherwise it throws, naming the first id that was
 * absent. All fields are final and set once by the private constructor, so each binding stays tied
 * to the view tree it was built from.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.ixrerio.modulecommon.R;

public final class ItemJobEduExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dateItem;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView edu;

  @NonNull
  public final RelativeLayout eduItem;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final TextView major;

  @NonNull
  public final RelativeLayout majorItem;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final TextView school;

  @NonNull
  public final RelativeLayout schoolItem;

  @NonNull
  public final TextView startdate;

  /**
   * Private, so instances come only from bind, which has already checked each of these views
   * against null.
   */
  private ItemJobEduExpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dateItem,
      @NonNull ImageView del, @NonNull TextView edu, @NonNull RelativeLayout eduItem,
      @NonNull TextView enddate, @NonNull TextView major, @NonNull RelativeLayout majorItem,
      @NonNull TextView plateName, @NonNull TextView school, @NonNull RelativeLayout schoolItem,
      @NonNull TextView startdate) {
    this.rootView = rootView;
    this.dateItem = dateItem;
    this.del = del;
    this.edu = edu;
    this.eduItem = eduItem;
    this.enddate = enddate;
    this.major = major;
    this.majorItem = majorItem;
    this.plateName = plateName;
    this.school = school;
    this.schoolItem = schoolItem;
    this.startdate = startdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobEduExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobEduExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the LayoutParams, while the
    // attach itself, if asked for, is done explicitly below; parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_job_edu_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobEduExpBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Each break skips the return and goes to the error path after the block; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.dateItem;
      RelativeLayout dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edu;
      TextView edu = ViewBindings.findChildViewById(rootView, id);
      if (edu == null) {
        break missingId;
      }

      id = R.id.eduItem;
      RelativeLayout eduItem = ViewBindings.findChildViewById(rootView, id);
      if (eduItem == null) {
        break missingId;
      }

      id = R.id.enddate;
      TextView enddate = ViewBindings.findChildViewById(rootView, id);
      if (enddate == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.majorItem;
      RelativeLayout majorItem = ViewBindings.findChildViewById(rootView, id);
      if (majorItem == null) {
        break missingId;
      }

      id = R.id.plateName;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.schoolItem;
      RelativeLayout schoolItem = ViewBindings.findChildViewById(rootView, id);
      if (schoolItem == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemJobEduExpBinding((LinearLayout) rootView, dateItem, del, edu, eduItem,
          enddate, major, majorItem, plateName, school, schoolItem, startdate);
    }
    // getResourceName gives the full resource name, so a missing edu child yields a message ending
    // in ":id/edu"; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
