/*
 * Binds the item_job_work_exp_del layout to typed final fields, holding the same sixteen views,
 * with the same types and lookup order, as ItemJobWorkExpBinding while inflating a different
 * layout resource. Callers get an instance from either inflate overload, both of which pass the
 * inflated root to bind, or by calling bind on an existing root. bind checks each required child
 * in turn and builds the binding only if all are present. Otherwise it throws with the resource
 * name of the first absent view.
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

public final class ItemJobWorkExpDelBinding implements ViewBinding {
  /**
   * Root view of the layout, returned unchanged by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final RelativeLayout companyItem;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentItem;

  @NonNull
  public final RelativeLayout dateItem;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final ImageView hidden;

  @NonNull
  public final TextView industry;

  @NonNull
  public final RelativeLayout industryItem;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final TextView post;

  @NonNull
  public final RelativeLayout postItem;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RelativeLayout reasonItem;

  @NonNull
  public final TextView startdate;

  /**
   * Only bind constructs this class, and only after finding all sixteen views, so each public
   * field refers to a real child for the binding's lifetime.
   */
  private ItemJobWorkExpDelBinding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull RelativeLayout companyItem, @NonNull TextView content,
      @NonNull RelativeLayout contentItem, @NonNull RelativeLayout dateItem,
      @NonNull ImageView del, @NonNull TextView enddate, @NonNull ImageView hidden,
      @NonNull TextView industry, @NonNull RelativeLayout industryItem,
      @NonNull TextView plateName, @NonNull TextView post, @NonNull RelativeLayout postItem,
      @NonNull TextView reason, @NonNull RelativeLayout reasonItem,
      @NonNull TextView startdate) {
    this.rootView = rootView;
    this.company = company;
    this.companyItem = companyItem;
    this.content = content;
    this.contentItem = contentItem;
    this.dateItem = dateItem;
    this.del = del;
    this.enddate = enddate;
    this.hidden = hidden;
    this.industry = industry;
    this.industryItem = industryItem;
    this.plateName = plateName;
    this.post = post;
    this.postItem = postItem;
    this.reason = reason;
    this.reasonItem = reasonItem;
    this.startdate = startdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobWorkExpDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; layout params on the root element are not
    // resolved against any parent, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobWorkExpDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects,
    // never the parent; with true, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.item_job_work_exp_del, parent, false);
    // Manual attach: when attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobWorkExpDelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups follow field declaration order, and id is updated before each one. A break leaves
    // the block with id pointing at the first view not found, so the throw below reports exactly
    // that view.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyItem;
      RelativeLayout companyItem = ViewBindings.findChildViewById(rootView, id);
      if (companyItem == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentItem;
      RelativeLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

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

      id = R.id.enddate;
      TextView enddate = ViewBindings.findChildViewById(rootView, id);
      if (enddate == null) {
        break missingId;
      }

      id = R.id.hidden;
      ImageView hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industryItem;
      RelativeLayout industryItem = ViewBindings.findChildViewById(rootView, id);
      if (industryItem == null) {
        break missingId;
      }

      id = R.id.plateName;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postItem;
      RelativeLayout postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reasonItem;
      RelativeLayout reasonItem = ViewBindings.findChildViewById(rootView, id);
      if (reasonItem == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      // The cast makes rootView a LinearLayout; a root of any other type throws ClassCastException
      // before the constructor is reached.
      return new ItemJobWorkExpDelBinding((LinearLayout) rootView, company, companyItem, content,
          contentItem, dateItem, del, enddate, hidden, industry, industryItem, plateName, post,
          postItem, reason, reasonItem, startdate);
    }
    // Example: if every view up to postItem is present but reason is missing, id equals
    // R.id.reason at the break. The message then carries reason's package:type/entry resource
    // name, and reasonItem and startdate are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
