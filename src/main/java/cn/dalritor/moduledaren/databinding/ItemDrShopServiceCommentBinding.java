/*
 * Wraps the item_dr_shop_service_comment layout in a typed holder: a LinearLayout root with one
 * TextView called comment. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves the TextView by id and returns the holder, or throws if it cannot be found.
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

public final class ItemDrShopServiceCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  private ItemDrShopServiceCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrShopServiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item is inflated detached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrShopServiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating keeps the returned root the item itself; a true flag with a
    // null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_dr_shop_service_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrShopServiceCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      // A missing comment view breaks out with id still set to R.id.comment, which the message
      // then names.
      if (comment == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemDrShopServiceCommentBinding((LinearLayout) rootView, comment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
