/*
 * Holds typed references to the sub-header layout, which LayoutEduBysjMtbgBindingImpl binds twice.
 * bind looks up subPlateDesc, subPlateMenu and subPlateName by id in that order, while
 * subPlateItem is taken from the root view. A missing child ends the lookup with a
 * NullPointerException naming that resource. inflate builds the tree detached and optionally adds
 * it to a parent before binding.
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

import com.ixrerio.moduleedu.R;

public final class LayoutPlateSubHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subPlateDesc;

  @NonNull
  public final LinearLayout subPlateItem;

  @NonNull
  public final ImageView subPlateMenu;

  @NonNull
  public final TextView subPlateName;

  private LayoutPlateSubHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subPlateDesc, @NonNull LinearLayout subPlateItem,
      @NonNull ImageView subPlateMenu, @NonNull TextView subPlateName) {
    this.rootView = rootView;
    this.subPlateDesc = subPlateDesc;
    this.subPlateItem = subPlateItem;
    this.subPlateMenu = subPlateMenu;
    this.subPlateName = subPlateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_plate_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateSubHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups record the id of the first missing child and break to the shared exception.
    missingId: {
      TextView subPlateDesc = ViewBindings.findChildViewById(rootView, R.id.subPlateDesc);
      if (subPlateDesc == null) {
        id = R.id.subPlateDesc;
        break missingId;
      }
      // the root itself is the sub plate item
      LinearLayout subPlateItem = (LinearLayout) rootView;
      // The menu lookup runs after subPlateItem is assigned, but that assignment cannot fail, so
      // the error order stays desc, menu, name.
      ImageView subPlateMenu = ViewBindings.findChildViewById(rootView, R.id.subPlateMenu);
      if (subPlateMenu == null) {
        id = R.id.subPlateMenu;
        break missingId;
      }
      TextView subPlateName = ViewBindings.findChildViewById(rootView, R.id.subPlateName);
      if (subPlateName == null) {
        id = R.id.subPlateName;
        break missingId;
      }
      // rootView is passed both as the root and as subPlateItem, so the two fields refer to one
      // view.
      return new LayoutPlateSubHeaderBinding((LinearLayout) rootView, subPlateDesc, subPlateItem,
          subPlateMenu, subPlateName);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
