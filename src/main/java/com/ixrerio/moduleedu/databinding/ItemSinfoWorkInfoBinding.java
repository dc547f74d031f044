/*
 * Wraps the item_sinfo_work_info layout, a LinearLayout root with two EditText and three TextView
 * children, in typed fields named period, reterence, unitLabel, unitName and unitType. The inflate
 * methods inflate the layout and hand the root to bind. bind resolves the five ids in order and
 * builds the binding only if every one is present.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduleedu.R;

public final class ItemSinfoWorkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView period;

  /**
   * reterence and unitName are EditText and so take input; period, unitLabel and unitType are
   * plain TextView.
   */
  @NonNull
  public final EditText reterence;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final EditText unitName;

  @NonNull
  public final TextView unitType;

  private ItemSinfoWorkInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView period,
      @NonNull EditText reterence, @NonNull TextView unitLabel, @NonNull EditText unitName,
      @NonNull TextView unitType) {
    this.rootView = rootView;
    this.period = period;
    this.reterence = reterence;
    this.unitLabel = unitLabel;
    this.unitName = unitName;
    this.unitType = unitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sinfo_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinfoWorkInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still naming that view, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.reterence;
      EditText reterence = ViewBindings.findChildViewById(rootView, id);
      if (reterence == null) {
        break missingId;
      }

      id = R.id.unitLabel;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.unitName;
      EditText unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unitType;
      TextView unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
      return new ItemSinfoWorkInfoBinding((LinearLayout) rootView, period, reterence, unitLabel,
          unitName, unitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view such as unitLabel surfaces as NullPointerException with a message ending in
    // id/unitLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
