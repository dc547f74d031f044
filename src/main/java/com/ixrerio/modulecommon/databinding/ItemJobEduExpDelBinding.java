/*
 * Binds the views of the item_job_edu_exp_del layout, which carries the same eleven child ids as
 * the plain education item, into typed final fields. inflate inflates that layout, optionally
 * attaches it to a parent and delegates to bind; bind can also be called on a view inflated
 * elsewhere. bind resolves the ids one after another and creates the binding only after all are
 * found, otherwise it throws with the first missing id. The instance is immutable after
 * construction and exposes its LinearLayout root through getRoot.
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

public final class ItemJobEduExpDelBinding implements ViewBinding {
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
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ItemJobEduExpDelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dateItem, @NonNull ImageView del, @NonNull TextView edu,
      @NonNull RelativeLayout eduItem, @NonNull TextView enddate, @NonNull TextView major,
      @NonNull RelativeLayout majorItem, @NonNull TextView plateName, @NonNull TextView school,
      @NonNull RelativeLayout schoolItem, @NonNull TextView startdate) {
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
  public static ItemJobEduExpDelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobEduExpDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only provides LayoutParams and the
    // addView below does the attach; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_job_edu_exp_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobEduExpDelBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it names the view that caused the
    // failure.
    int id;
    // A break leaves this labeled block early and falls through to the exception; normal
    // completion ends at the return.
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemJobEduExpDelBinding((LinearLayout) rootView, dateItem, del, edu, eduItem,
          enddate, major, majorItem, plateName, school, schoolItem, startdate);
    }
    // The resource name is the full form, for example a missing startdate gives a message ending
    // in ":id/startdate"; ids later in the order are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
