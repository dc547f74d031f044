/*
 * Maps the thirty-one children of the chat service header layout onto typed final fields under an
 * EasyLinearLayout root. The two inflate overloads load the layout and pass its root to bind. bind
 * looks up every child by id in alphabetical field order, stops at the first one missing and
 * throws a NullPointerException naming it. Only when all lookups succeed does it cast the root and
 * call the private constructor, which just stores the references. A binding holds no other state,
 * so it describes exactly the view tree it was built from.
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

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.SelfHeightGridView;

/**
 * Each public field is assigned once in the constructor and never reassigned, so a binding always
 * points at the views found during its bind call.
 */
public final class LayoutChatDarenServiceHeaderBinding implements ViewBinding {
  /**
   * This is the root type bind casts to and getRoot returns; if the layout root changes type, all
   * three must change together.
   */
  @NonNull
  private final EasyLinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * This id is distinct from bottomContainer, and both are required; losing either from the layout
   * makes bind fail.
   */
  @NonNull
  public final LinearLayout bottomContainer1;

  @NonNull
  public final TextView consultCount;

  /**
   * The field name is the camel-cased form of the id content_container, in the same way that
   * otherPriceContainer comes from otherPrice_container.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView demandClassify;

  @NonNull
  public final LinearLayout demandContainer;

  @NonNull
  public final TextView demandName;

  @NonNull
  public final TextView demandPhone;

  @NonNull
  public final TextView demandPrice;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView expand;

  /**
   * SelfHeightGridView is a view class from this module, so the layout must place that exact type
   * under R.id.gridView for the typed assignment in bind to succeed.
   */
  @NonNull
  public final SelfHeightGridView gridView;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onCallPrice;

  @NonNull
  public final LinearLayout otherPriceContainer;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final ImageView ownerType;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView recentlyCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final TextView serviceForm;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView useHonor;

  /**
   * Parameters follow the field order, and many share a type (TextView or LinearLayout). Swapping
   * two of the same type still compiles but binds the wrong views, so this list and the call in
   * bind must stay in step.
   */
  private LayoutChatDarenServiceHeaderBinding(@NonNull EasyLinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainer1,
      @NonNull TextView consultCount, @NonNull LinearLayout contentContainer,
      @NonNull TextView demandClassify, @NonNull LinearLayout demandContainer,
      @NonNull TextView demandName, @NonNull TextView demandPhone, @NonNull TextView demandPrice,
      @NonNull TextView distance, @NonNull ImageView expand, @NonNull SelfHeightGridView gridView,
      @NonNull TextView introduce, @NonNull TextView name, @NonNull TextView onCallPrice,
      @NonNull LinearLayout otherPriceContainer, @NonNull TextView ownerName,
      @NonNull ImageView ownerType, @NonNull TextView payBtn, @NonNull ImageView payClose,
      @NonNull LinearLayout payContainer, @NonNull TextView payLabel,
      @NonNull LinearLayout phoneContainer, @NonNull TextView phoneLabel,
      @NonNull TextView recentlyCount, @NonNull TextView score,
      @NonNull LinearLayout serviceContainer, @NonNull TextView serviceForm,
      @NonNull TextView servicePrice, @NonNull TextView submit, @NonNull TextView useHonor) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomContainer1 = bottomContainer1;
    this.consultCount = consultCount;
    this.contentContainer = contentContainer;
    this.demandClassify = demandClassify;
    this.demandContainer = demandContainer;
    this.demandName = demandName;
    this.demandPhone = demandPhone;
    this.demandPrice = demandPrice;
    this.distance = distance;
    this.expand = expand;
    this.gridView = gridView;
    this.introduce = introduce;
    this.name = name;
    this.onCallPrice = onCallPrice;
    this.otherPriceContainer = otherPriceContainer;
    this.ownerName = ownerName;
    this.ownerType = ownerType;
    this.payBtn = payBtn;
    this.payClose = payClose;
    this.payContainer = payContainer;
    this.payLabel = payLabel;
    this.phoneContainer = phoneContainer;
    this.phoneLabel = phoneLabel;
    this.recentlyCount = recentlyCount;
    this.score = score;
    this.serviceContainer = serviceContainer;
    this.serviceForm = serviceForm;
    this.servicePrice = servicePrice;
    this.submit = submit;
    this.useHonor = useHonor;
  }

  @Override
  @NonNull
  public EasyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDarenServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and because attachToParent is
    // false, the parent is never read.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDarenServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false because LayoutInflater returns the parent, not the
    // inflated root, when it attaches. Attaching is done below instead, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_chat_daren_service_header, parent, false);
    // Callers that pass true must also pass a non-null parent; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDarenServiceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the code after it; falling through to the
    // constructor call needs all thirty-one children to be present.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under the same id throws ClassCastException here
      // rather than returning null.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer1;
      LinearLayout bottomContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer1 == null) {
        break missingId;
      }

      id = R.id.consultCount;
      TextView consultCount = ViewBindings.findChildViewById(rootView, id);
      if (consultCount == null) {
        break missingId;
      }

      // Ids are not always camel case; this one and R.id.otherPrice_container keep their
      // underscore form, while the fields do not.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.demandClassify;
      TextView demandClassify = ViewBindings.findChildViewById(rootView, id);
      if (demandClassify == null) {
        break missingId;
      }

      id = R.id.demandContainer;
      LinearLayout demandContainer = ViewBindings.findChildViewById(rootView, id);
      if (demandContainer == null) {
        break missingId;
      }

      id = R.id.demandName;
      TextView demandName = ViewBindings.findChildViewById(rootView, id);
      if (demandName == null) {
        break missingId;
      }

      id = R.id.demandPhone;
      TextView demandPhone = ViewBindings.findChildViewById(rootView, id);
      if (demandPhone == null) {
        break missingId;
      }

      id = R.id.demandPrice;
      TextView demandPrice = ViewBindings.findChildViewById(rootView, id);
      if (demandPrice == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.gridView;
      SelfHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onCallPrice;
      TextView onCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (onCallPrice == null) {
        break missingId;
      }

      id = R.id.otherPrice_container;
      LinearLayout otherPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceContainer == null) {
        break missingId;
      }

      id = R.id.ownerName;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.ownerType;
      ImageView ownerType = ViewBindings.findChildViewById(rootView, id);
      if (ownerType == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payClose;
      ImageView payClose = ViewBindings.findChildViewById(rootView, id);
      if (payClose == null) {
        break missingId;
      }

      id = R.id.payContainer;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.recentlyCount;
      TextView recentlyCount = ViewBindings.findChildViewById(rootView, id);
      if (recentlyCount == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.serviceContainer;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.serviceForm;
      TextView serviceForm = ViewBindings.findChildViewById(rootView, id);
      if (serviceForm == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This is the last lookup in alphabetical order, so it is named only when every earlier view
      // is present.
      id = R.id.useHonor;
      TextView useHonor = ViewBindings.findChildViewById(rootView, id);
      if (useHonor == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is an EasyLinearLayout; calling bind on any other
      // root throws ClassCastException at this point.
      return new LayoutChatDarenServiceHeaderBinding((EasyLinearLayout) rootView, bottomContainer,
          bottomContainer1, consultCount, contentContainer, demandClassify, demandContainer,
          demandName, demandPhone, demandPrice, distance, expand, gridView, introduce, name,
          onCallPrice, otherPriceContainer, ownerName, ownerType, payBtn, payClose, payContainer,
          payLabel, phoneContainer, phoneLabel, recentlyCount, score, serviceContainer,
          serviceForm, servicePrice, submit, useHonor);
    }
    // id still holds the lookup that failed. For example, if payBtn is missing, getResourceName
    // turns R.id.payBtn into a name of the form package:id/payBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
