/*
 * Holds typed references to the item_aichat_good_tome layout: a LinearLayout root and eleven views
 * inside it, covering text, image, card, rounded-text and flexbox children, plus itemRoot. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks each child up by ID in
 * a fixed order and stops at the first one missing. Callers read the public fields after
 * construction, and none is null, because the private constructor is reached only after every
 * lookup has succeeded.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public final class ItemAichatGoodTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView companyInfo;

  /**
   * The same object as rootView, because bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final CardView messageContainer;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView salary;

  @NonNull
  public final RoundTextView salaryType;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView title;

  private ItemAichatGoodTomeBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView avatar, @NonNull ImageView close, @NonNull TextView companyInfo,
      @NonNull LinearLayout itemRoot, @NonNull CardView messageContainer, @NonNull ImageView online,
      @NonNull TextView publisher, @NonNull TextView salary, @NonNull RoundTextView salaryType,
      @NonNull FlexboxLayout tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.close = close;
    this.companyInfo = companyInfo;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.online = online;
    this.publisher = publisher;
    this.salary = salary;
    this.salaryType = salaryType;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAichatGoodTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAichatGoodTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching happens
    // in the separate addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aichat_good_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAichatGoodTomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. The first one that returns null breaks to the throw
    // with id still set to that ID, so only the earliest missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      // itemRoot is the root view itself, so it is taken by cast rather than searched for among
      // the children. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salaryType;
      RoundTextView salaryType = ViewBindings.findChildViewById(rootView, id);
      if (salaryType == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what allows the fields to be
      // declared non-null.
      return new ItemAichatGoodTomeBinding((LinearLayout) rootView, address, avatar, close,
          companyInfo, itemRoot, messageContainer, online, publisher, salary, salaryType, tags,
          title);
    }
    // getResourceName gives the numeric ID in package:type/entry form, so the exception names the
    // missing view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
