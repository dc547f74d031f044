/*
 * Binds the item_hunt_post_list layout under a RelativeLayout root, exposing five text views,
 * three image views and a FlexboxLayout of tags. The inflate overloads create the tree and pass
 * the root to bind. bind resolves the nine children in declaration order and stops at the first
 * absent one. It then throws a NullPointerException whose message carries that view's resource
 * name, so no binding exists with an unresolved field.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;

public final class ItemHuntPostListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the LinearLayout-rooted items in this package, bind casts
   * here to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView salary;

  /**
   * FlexboxLayout container found by id; this class adds no children to it, so its contents depend
   * on the layout file and the caller.
   */
  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView title;

  private ItemHuntPostListBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView avatar, @NonNull ImageView close, @NonNull TextView companyInfo,
      @NonNull ImageView online, @NonNull TextView publisher, @NonNull TextView salary,
      @NonNull FlexboxLayout tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.close = close;
    this.companyInfo = companyInfo;
    this.online = online;
    this.publisher = publisher;
    this.salary = salary;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuntPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuntPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets layout params from parent without being added;
    // it is added manually only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hunt_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuntPostListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, avatar, close, companyInfo, online, publisher, salary,
    // tags, title; id is updated before each one. If close is missing, address and avatar are
    // found, id becomes R.id.close, and the block is left before companyInfo is searched.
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

      id = R.id.tags;
      // The generic lookup result is assigned to a FlexboxLayout variable, so a view of another
      // type at this id raises ClassCastException instead of returning null.
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views.
      return new ItemHuntPostListBinding((RelativeLayout) rootView, address, avatar, close,
          companyInfo, online, publisher, salary, tags, title);
    }
    // Resolves the last assigned id to package:id/entry form so the message points at the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
