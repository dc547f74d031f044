/*
 * Inflates or wraps the item_resume_edu_exp layout and keeps typed references to its eduDate,
 * eduOther and eduSchool text views and its LinearLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child id in a fixed order and
 * builds the binding only when every one is found. Callers then use the public fields instead of
 * calling findViewById again.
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
 * 教育经历
 */
public final class ItemResumeEduExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eduDate;

  @NonNull
  public final LinearLayout eduItem;

  @NonNull
  public final TextView eduOther;

  @NonNull
  public final TextView eduSchool;

  /**
   * Private, so every instance comes out of bind after all children have been found; the final
   * fields never change afterward.
   */
  private ItemResumeEduExpBinding(@NonNull LinearLayout rootView, @NonNull TextView eduDate,
      @NonNull LinearLayout eduItem, @NonNull TextView eduOther, @NonNull TextView eduSchool) {
    this.rootView = rootView;
    this.eduDate = eduDate;
    this.eduItem = eduItem;
    this.eduOther = eduOther;
    this.eduSchool = eduSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeEduExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeEduExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done by
    // addView below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_resume_edu_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeEduExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if edu_other and edu_school are both absent, the message names edu_other.
    missingId: {
      id = R.id.edu_date;
      TextView eduDate = ViewBindings.findChildViewById(rootView, id);
      if (eduDate == null) {
        break missingId;
      }

      // eduItem is the root itself, cast rather than searched for, so eduItem and getRoot() return
      // the same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout eduItem = (LinearLayout) rootView;

      id = R.id.edu_other;
      TextView eduOther = ViewBindings.findChildViewById(rootView, id);
      if (eduOther == null) {
        break missingId;
      }

      id = R.id.edu_school;
      TextView eduSchool = ViewBindings.findChildViewById(rootView, id);
      if (eduSchool == null) {
        break missingId;
      }

      return new ItemResumeEduExpBinding((LinearLayout) rootView, eduDate, eduItem, eduOther,
          eduSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
