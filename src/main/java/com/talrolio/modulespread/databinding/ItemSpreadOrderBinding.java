/*
 * Binds the views of the item_spread_order layout to typed fields so a list row can reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes it to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. When all six are found, they are wrapped together with the root, cast to LinearLayout,
 * in an immutable object; otherwise bind throws with the resource name of the missing id.
 */
package com.talrolio.modulespread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.talrolio.modulespread.R;

public final class ItemSpreadOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceDesc;

  @NonNull
  public final RoundTextView module;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView withdrawDesc;

  private ItemSpreadOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceDesc,
      @NonNull RoundTextView module, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView statusDesc, @NonNull TextView withdrawDesc) {
    this.rootView = rootView;
    this.balanceDesc = balanceDesc;
    this.module = module;
    this.name = name;
    this.phone = phone;
    this.statusDesc = statusDesc;
    this.withdrawDesc = withdrawDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpreadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpreadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterwards; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_spread_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpreadOrderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup failed
    // and the error can name it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // error code below.
    missingId: {
      id = R.id.balanceDesc;
      TextView balanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.module;
      RoundTextView module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.statusDesc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.withdrawDesc;
      TextView withdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ItemSpreadOrderBinding((LinearLayout) rootView, balanceDesc, module, name, phone,
          statusDesc, withdrawDesc);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
