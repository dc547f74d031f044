/*
 * Gives typed access to the item_dr_demand_order layout: a LinearLayout root and five TextViews
 * named gotoComment, orderNo, price, showName and time. inflate creates the tree and forwards the
 * root to bind, which resolves each child by id in a fixed order. All five must be found before
 * the holder is built. The first missing one ends the lookup and is reported by resource name.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

public final class ItemDrDemandOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoComment;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind, which ensures all five references are non-null.
   */
  private ItemDrDemandOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotoComment, @NonNull TextView orderNo, @NonNull TextView price,
      @NonNull TextView showName, @NonNull TextView time) {
    this.rootView = rootView;
    this.gotoComment = gotoComment;
    this.orderNo = orderNo;
    this.price = price;
    this.showName = showName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrDemandOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrDemandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to compute layout params here; adding happens in the next step so
    // bind still receives the item root.
    View root = inflater.inflate(R.layout.item_dr_demand_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrDemandOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gotoComment, orderNo, price, showName, time; if both price and time
    // are absent, id holds R.id.price when the block is left, so only price is named.
    missingId: {
      id = R.id.gotoComment;
      TextView gotoComment = ViewBindings.findChildViewById(rootView, id);
      if (gotoComment == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemDrDemandOrderBinding((LinearLayout) rootView, gotoComment, orderNo, price,
          showName, time);
    }
    // getResourceName turns the int id back into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
