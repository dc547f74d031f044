/*
 * Binds one inflated item_near_post_list layout, keeping its RelativeLayout root and nine child
 * views as fields: five TextViews, three ImageViews and a FlexboxLayout. The inflate overloads
 * create the view tree and hand its root to bind. bind is the only path to the private
 * constructor. It looks up each child by id in alphabetical field order and returns a binding only
 * when all nine lookups succeed. The first missing child ends bind with a NullPointerException
 * naming its id, so the layout must keep every id with a matching view type.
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

public final class ItemNearPostListBinding implements ViewBinding {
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

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only after bind has found every child; the fields are non-null
   * from then on.
   */
  private ItemNearPostListBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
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
  public static ItemNearPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root rather than parent, which bind needs.
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_near_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearPostListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching and a null breaks out at once. If online is
    // missing, address, avatar, close and companyInfo were found, id equals R.id.online, and
    // publisher, salary, tags and title are never searched.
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
      // The assignment casts the found view to FlexboxLayout. A view of another type under this id
      // throws ClassCastException instead of reaching the missing-id message.
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemNearPostListBinding((RelativeLayout) rootView, address, avatar, close,
          companyInfo, online, publisher, salary, tags, title);
    }
    // Converts the first missing view's numeric id into its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
