/*
 * Wraps the item_resume_trian_exp layout, giving typed access to its expContent, expDate,
 * expResult and expUnit text views and its LinearLayout root. Inflation goes through inflate,
 * which hands the new root to bind. bind looks up the four children in order and constructs the
 * binding once all are present. trainItem and getRoot() refer to the same root view.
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
 * 培训经历
 */
public final class ItemResumeTrianExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expContent;

  @NonNull
  public final TextView expDate;

  @NonNull
  public final TextView expResult;

  @NonNull
  public final TextView expUnit;

  @NonNull
  public final LinearLayout trainItem;

  /**
   * Private constructor; instances exist only after bind has verified all four text views.
   */
  private ItemResumeTrianExpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expContent, @NonNull TextView expDate, @NonNull TextView expResult,
      @NonNull TextView expUnit, @NonNull LinearLayout trainItem) {
    this.rootView = rootView;
    this.expContent = expContent;
    this.expDate = expDate;
    this.expResult = expResult;
    this.expUnit = expUnit;
    this.trainItem = trainItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTrianExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTrianExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent shape the root's layout params.
    // Attaching happens only through the addView call below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_resume_trian_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTrianExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in the order content, date, result, unit. The first null breaks out with
    // that view's id. If exp_date and exp_unit are both missing, exp_date is reported.
    missingId: {
      id = R.id.exp_content;
      TextView expContent = ViewBindings.findChildViewById(rootView, id);
      if (expContent == null) {
        break missingId;
      }

      id = R.id.exp_date;
      TextView expDate = ViewBindings.findChildViewById(rootView, id);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.exp_result;
      TextView expResult = ViewBindings.findChildViewById(rootView, id);
      if (expResult == null) {
        break missingId;
      }

      id = R.id.exp_unit;
      TextView expUnit = ViewBindings.findChildViewById(rootView, id);
      if (expUnit == null) {
        break missingId;
      }

      // trainItem is taken only after every child lookup succeeds. It is the root cast to
      // LinearLayout, so a different root type fails here with ClassCastException.
      LinearLayout trainItem = (LinearLayout) rootView;

      return new ItemResumeTrianExpBinding((LinearLayout) rootView, expContent, expDate, expResult,
          expUnit, trainItem);
    }
    // Reached only by a break; id holds the missing child, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
