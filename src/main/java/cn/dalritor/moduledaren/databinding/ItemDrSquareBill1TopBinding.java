/*
 * Binds the five child views of item_dr_square_bill1_top, using the same ids as the
 * item_dr_square_bill1 binding except that no divider is looked up or held. Both inflate overloads
 * lead into bind, which checks bottom, classify, distance, introduce and toXD in order and throws
 * a NullPointerException naming the first id it cannot find.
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

public final class ItemDrSquareBill1TopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView classify;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView toXD;

  /**
   * Private, so instances exist only after bind has found every view, and no field is ever null.
   */
  private ItemDrSquareBill1TopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView classify, @NonNull TextView distance, @NonNull TextView introduce,
      @NonNull TextView toXD) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.classify = classify;
    this.distance = distance;
    this.introduce = introduce;
    this.toXD = toXD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrSquareBill1TopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied at inflation; use the
    // three-argument overload with the parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrSquareBill1TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dr_square_bill1_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrSquareBill1TopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Lookups stop at the first miss and later ids are not checked, so a layout missing both
    // distance and toXD reports only distance.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.classify;
      TextView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.toXD;
      TextView toXD = ViewBindings.findChildViewById(rootView, id);
      if (toXD == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another class fails
      // here with ClassCastException.
      return new ItemDrSquareBill1TopBinding((LinearLayout) rootView, bottom, classify, distance,
          introduce, toXD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
