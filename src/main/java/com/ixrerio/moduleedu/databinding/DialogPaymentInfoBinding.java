/*
 * Holds direct references to the views of the dialog_payment_info layout: a LinearLayout root with
 * an image, a title, two text lines and two EasyLinearLayout rows that each carry an icon, a title
 * and a description. A caller gets an instance from inflate, which builds the layout and passes
 * its root to bind, or calls bind on a view it already has. bind looks up all twelve child views
 * by id and stops at the first one that is absent. A layout that drops or renames one of these
 * views therefore fails when it is bound, not later when a field is used.
 */
package com.ixrerio.moduleedu.databinding;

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

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.moduleedu.R;

public final class DialogPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelAble;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView feesExplain;

  @NonNull
  public final TextView payTips;

  /**
   * Both row containers are typed EasyLinearLayout, so the layout must declare that class at these
   * ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyLinearLayout plantPayContainer;

  @NonNull
  public final TextView plantPayDesc;

  @NonNull
  public final ImageView plantPayIcon;

  @NonNull
  public final TextView plantPayTitle;

  @NonNull
  public final EasyLinearLayout schoolPayContainer;

  @NonNull
  public final TextView schoolPayDesc;

  @NonNull
  public final ImageView schoolPayIcon;

  @NonNull
  public final TextView schoolPayTitle;

  /**
   * Private, so instances only come from bind, which has already checked each view for null.
   */
  private DialogPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelAble,
      @NonNull TextView dialogTitle, @NonNull TextView feesExplain, @NonNull TextView payTips,
      @NonNull EasyLinearLayout plantPayContainer, @NonNull TextView plantPayDesc,
      @NonNull ImageView plantPayIcon, @NonNull TextView plantPayTitle,
      @NonNull EasyLinearLayout schoolPayContainer, @NonNull TextView schoolPayDesc,
      @NonNull ImageView schoolPayIcon, @NonNull TextView schoolPayTitle) {
    this.rootView = rootView;
    this.cancelAble = cancelAble;
    this.dialogTitle = dialogTitle;
    this.feesExplain = feesExplain;
    this.payTips = payTips;
    this.plantPayContainer = plantPayContainer;
    this.plantPayDesc = plantPayDesc;
    this.plantPayIcon = plantPayIcon;
    this.plantPayTitle = plantPayTitle;
    this.schoolPayContainer = schoolPayContainer;
    this.schoolPayDesc = schoolPayDesc;
    this.schoolPayIcon = schoolPayIcon;
    this.schoolPayTitle = schoolPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // layout's own root and not the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a missing view breaks out while id still holds its id; reaching the return
    // means all twelve lookups succeeded.
    missingId: {
      id = R.id.cancelAble;
      ImageView cancelAble = ViewBindings.findChildViewById(rootView, id);
      if (cancelAble == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.feesExplain;
      TextView feesExplain = ViewBindings.findChildViewById(rootView, id);
      if (feesExplain == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class at this id throws
      // ClassCastException here instead of returning null.
      id = R.id.plantPayContainer;
      EasyLinearLayout plantPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (plantPayContainer == null) {
        break missingId;
      }

      id = R.id.plantPayDesc;
      TextView plantPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (plantPayDesc == null) {
        break missingId;
      }

      id = R.id.plantPayIcon;
      ImageView plantPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (plantPayIcon == null) {
        break missingId;
      }

      id = R.id.plantPayTitle;
      TextView plantPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (plantPayTitle == null) {
        break missingId;
      }

      id = R.id.schoolPayContainer;
      EasyLinearLayout schoolPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (schoolPayContainer == null) {
        break missingId;
      }

      id = R.id.schoolPayDesc;
      TextView schoolPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (schoolPayDesc == null) {
        break missingId;
      }

      id = R.id.schoolPayIcon;
      ImageView schoolPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolPayIcon == null) {
        break missingId;
      }

      id = R.id.schoolPayTitle;
      TextView schoolPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolPayTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new DialogPaymentInfoBinding((LinearLayout) rootView, cancelAble, dialogTitle,
          feesExplain, payTips, plantPayContainer, plantPayDesc, plantPayIcon, plantPayTitle,
          schoolPayContainer, schoolPayDesc, schoolPayIcon, schoolPayTitle);
    }
    // Only reached after a break. For example, if feesExplain is absent, the first two lookups
    // succeed, id holds R.id.feesExplain, and the message ends with that id's full resource name;
    // later views are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
