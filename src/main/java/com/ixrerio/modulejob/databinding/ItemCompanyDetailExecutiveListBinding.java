/*
 * Wraps the item_company_detail_executive_list layout so callers reach its cover image, delete
 * icon and three text views through typed final fields instead of repeated lookups. Both inflate
 * methods build the view tree and pass its root to bind. bind finds each child by id and then
 * either builds the binding or throws an exception naming the first id it could not find. The
 * constructor is private and called only from bind, so every field of an existing instance holds a
 * found view.
 */
package com.ixrerio.modulejob.databinding;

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

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemCompanyDetailExecutiveListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; bind casts the given root to LinearLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView dCover;

  @NonNull
  public final ImageView dDelItem;

  @NonNull
  public final TextView dDemoIntroduce;

  @NonNull
  public final TextView dDemoName;

  @NonNull
  public final TextView dDemoSlogan;

  private ItemCompanyDetailExecutiveListBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView dCover, @NonNull ImageView dDelItem,
      @NonNull TextView dDemoIntroduce, @NonNull TextView dDemoName, @NonNull TextView dDemoSlogan) {
    this.rootView = rootView;
    this.dCover = dCover;
    this.dDelItem = dDelItem;
    this.dDemoIntroduce = dDemoIntroduce;
    this.dDemoName = dDemoName;
    this.dDemoSlogan = dDemoSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailExecutiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the XML layout params are resolved against it, but always
   * with attach set to false, then adds the root itself; with attachToParent true, parent
   * therefore has to be non-null.
   */
  @NonNull
  public static ItemCompanyDetailExecutiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_detail_executive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailExecutiveListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; a layout
    // lacking d_delItem leaves the block with id equal to R.id.d_delItem, and later children are
    // not searched.
    missingId: {
      id = R.id.d_cover;
      EasyImageView dCover = ViewBindings.findChildViewById(rootView, id);
      if (dCover == null) {
        break missingId;
      }

      id = R.id.d_delItem;
      ImageView dDelItem = ViewBindings.findChildViewById(rootView, id);
      if (dDelItem == null) {
        break missingId;
      }

      id = R.id.d_demoIntroduce;
      TextView dDemoIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (dDemoIntroduce == null) {
        break missingId;
      }

      id = R.id.d_demoName;
      TextView dDemoName = ViewBindings.findChildViewById(rootView, id);
      if (dDemoName == null) {
        break missingId;
      }

      id = R.id.d_demoSlogan;
      TextView dDemoSlogan = ViewBindings.findChildViewById(rootView, id);
      if (dDemoSlogan == null) {
        break missingId;
      }

      return new ItemCompanyDetailExecutiveListBinding((LinearLayout) rootView, dCover, dDelItem,
          dDemoIntroduce, dDemoName, dDemoSlogan);
    }
    // Converts the numeric id to its full resource name, of the form package:id/entry, so the
    // exception message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
