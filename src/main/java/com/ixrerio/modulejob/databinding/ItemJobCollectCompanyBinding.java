/*
 * Binds the item_job_collect_company layout, exposing seven text views and an EasyImageView avatar
 * under a LinearLayout root. Both inflate methods build the tree and pass its root to bind. bind
 * resolves the eight children in declaration order and returns a binding only when all of them are
 * present. Otherwise it throws with the resource name of the first one missing, so the public
 * fields of an instance are never null.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemJobCollectCompanyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the supplied view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView labels;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newCount;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView welfares;

  /**
   * Private, so bind is the only way to get an instance and its null checks always run first.
   */
  private ItemJobCollectCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull EasyImageView avatar, @NonNull TextView distance, @NonNull TextView labels,
      @NonNull TextView name, @NonNull TextView newCount, @NonNull TextView totalCount,
      @NonNull TextView welfares) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.distance = distance;
    this.labels = labels;
    this.name = name;
    this.newCount = newCount;
    this.totalCount = totalCount;
    this.welfares = welfares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCollectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCollectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the root is added to parent by hand when attachToParent
    // is true, so a null parent is only valid with false.
    View root = inflater.inflate(R.layout.item_job_collect_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCollectCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress; if newCount is missing, the five earlier lookups
    // succeed, id becomes R.id.newCount, and totalCount and welfares are not searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.labels;
      TextView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newCount;
      TextView newCount = ViewBindings.findChildViewById(rootView, id);
      if (newCount == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.welfares;
      TextView welfares = ViewBindings.findChildViewById(rootView, id);
      if (welfares == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemJobCollectCompanyBinding((LinearLayout) rootView, address, avatar, distance,
          labels, name, newCount, totalCount, welfares);
    }
    // Converts the stored id into its package:id/entry name so the thrown message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
