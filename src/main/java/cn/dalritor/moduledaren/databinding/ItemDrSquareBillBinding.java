/*
 * Binds the six child views of item_dr_square_bill to final fields under an EasyRelativeLayout
 * root. It looks up the same ids as the item_dr_square_bill1 binding in the same order, but
 * getRoot returns the EasyRelativeLayout type. Inflation runs through bind, which builds the
 * object only after every lookup succeeds and otherwise throws a NullPointerException naming the
 * first missing id.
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

import com.github.easyview.EasyRelativeLayout;

public final class ItemDrSquareBillBinding implements ViewBinding {
  /**
   * Typed as EasyRelativeLayout, so getRoot hands callers that class directly and they need no
   * cast.
   */
  @NonNull
  private final EasyRelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView classify;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView toXD;

  private ItemDrSquareBillBinding(@NonNull EasyRelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView classify, @NonNull TextView distance,
      @NonNull View divider, @NonNull TextView introduce, @NonNull TextView toXD) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.classify = classify;
    this.distance = distance;
    this.divider = divider;
    this.introduce = introduce;
    this.toXD = toXD;
  }

  @Override
  @NonNull
  public EasyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrSquareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrSquareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is this layout's root and not the parent.
    // addView below attaches it when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dr_square_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrSquareBillBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The cast to EasyRelativeLayout throws ClassCastException when bind is given a root of
      // another class.
      return new ItemDrSquareBillBinding((EasyRelativeLayout) rootView, bottom, classify, distance,
          divider, introduce, toXD);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
