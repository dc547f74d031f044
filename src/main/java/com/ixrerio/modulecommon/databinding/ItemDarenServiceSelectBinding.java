/*
 * Inflates or binds the item_daren_service_select layout and exposes five children under a
 * LinearLayout root: avatar, container0, desc, servicePrice and title. Both inflate overloads end
 * in bind, which looks up each child by id in that order. It stops at the first one missing and
 * throws NullPointerException with that id's resource name. container0 is a child found by id, so
 * it is a different view from getRoot.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.ixrerio.modulecommon.R;

public final class ItemDarenServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container0;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, after all five children have
   * been found non-null.
   */
  private ItemDarenServiceSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout container0, @NonNull TextView desc, @NonNull TextView servicePrice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container0 = container0;
    this.desc = desc;
    this.servicePrice = servicePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarenServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarenServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root. Attaching is done
    // below, so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_daren_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarenServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break the error path knows which view was
    // missing. For example, a layout lacking desc stops after avatar and container0 and reports
    // R.id.desc.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container0;
      LinearLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ItemDarenServiceSelectBinding((LinearLayout) rootView, avatar, container0, desc,
          servicePrice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
