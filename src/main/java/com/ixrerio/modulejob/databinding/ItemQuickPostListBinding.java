/*
 * Gives typed access to eleven views of the item_quick_post_list layout: nine text views and two
 * image views. The inflate overloads create the tree from that layout and pass its root to bind,
 * which checks each child in the order of the fields, casts the root to RelativeLayout and only
 * then calls the private constructor. Because bind throws on the first missing child, a
 * constructed binding never holds a null view.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemQuickPostListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigClassify;

  @NonNull
  public final TextView bizRange;

  @NonNull
  public final TextView companySize;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView mayNeedJob;

  @NonNull
  public final TextView mayNeedMajor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phoneBtn;

  @NonNull
  public final TextView registerPlace;

  @NonNull
  public final TextView simpleInfo;

  @NonNull
  public final TextView status;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, in the same
   * order as the fields.
   */
  private ItemQuickPostListBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigClassify,
      @NonNull TextView bizRange, @NonNull TextView companySize, @NonNull ImageView locationIcon,
      @NonNull TextView mayNeedJob, @NonNull TextView mayNeedMajor, @NonNull TextView name,
      @NonNull ImageView phoneBtn, @NonNull TextView registerPlace, @NonNull TextView simpleInfo,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.bigClassify = bigClassify;
    this.bizRange = bizRange;
    this.companySize = companySize;
    this.locationIcon = locationIcon;
    this.mayNeedJob = mayNeedJob;
    this.mayNeedMajor = mayNeedMajor;
    this.name = name;
    this.phoneBtn = phoneBtn;
    this.registerPlace = registerPlace;
    this.simpleInfo = simpleInfo;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent is used only for layout params, and a
    // null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_quick_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickPostListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the failing lookup: if bigClassify through name are found but
    // phoneBtn is not, id is R.id.phoneBtn and the throw below names it.
    missingId: {
      id = R.id.bigClassify;
      TextView bigClassify = ViewBindings.findChildViewById(rootView, id);
      if (bigClassify == null) {
        break missingId;
      }

      id = R.id.bizRange;
      TextView bizRange = ViewBindings.findChildViewById(rootView, id);
      if (bizRange == null) {
        break missingId;
      }

      id = R.id.companySize;
      TextView companySize = ViewBindings.findChildViewById(rootView, id);
      if (companySize == null) {
        break missingId;
      }

      // The id is location_icon while the field is locationIcon, so the id name and the field name
      // differ here.
      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.mayNeedJob;
      TextView mayNeedJob = ViewBindings.findChildViewById(rootView, id);
      if (mayNeedJob == null) {
        break missingId;
      }

      id = R.id.mayNeedMajor;
      TextView mayNeedMajor = ViewBindings.findChildViewById(rootView, id);
      if (mayNeedMajor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      // The generic lookup casts to ImageView; a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.registerPlace;
      TextView registerPlace = ViewBindings.findChildViewById(rootView, id);
      if (registerPlace == null) {
        break missingId;
      }

      id = R.id.simpleInfo;
      TextView simpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (simpleInfo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ItemQuickPostListBinding((RelativeLayout) rootView, bigClassify, bizRange,
          companySize, locationIcon, mayNeedJob, mayNeedMajor, name, phoneBtn, registerPlace,
          simpleInfo, status);
    }
    // getResourceName turns the numeric id into a readable package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
