/*
 * Binds the item_wallet_recharge layout: a LinearLayout root, a RoundRelativeLayout named item,
 * and two TextViews, sell_value and value. Instances come from bind, reached directly or through
 * inflate, and exist only if all three children were found. A missing child raises a
 * NullPointerException naming its id.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.moduletrain.R;

public final class ItemWalletRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * item is a RoundRelativeLayout from the flyco roundview library. The layout must use that class
   * under R.id.item or the typed lookup fails with a cast error.
   */
  @NonNull
  public final RoundRelativeLayout item;

  /**
   * The field name sellValue is the camel-case form of the layout id sell_value.
   */
  @NonNull
  public final TextView sellValue;

  @NonNull
  public final TextView value;

  /**
   * sellValue and value share the TextView type, so their order here must match the call in bind.
   */
  private ItemWalletRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout item, @NonNull TextView sellValue, @NonNull TextView value) {
    this.rootView = rootView;
    this.item = item;
    this.sellValue = sellValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent is needed when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if item exists but sell_value does not, id holds R.id.sell_value at the
      // break, and value is never looked up.
      id = R.id.item;
      RoundRelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.sell_value;
      TextView sellValue = ViewBindings.findChildViewById(rootView, id);
      if (sellValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemWalletRechargeBinding((LinearLayout) rootView, item, sellValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
