/*
 * Binds the layout_paytype layout, a LinearLayout holding a checkbox image, an icon, a label and a
 * wallet balance text. inflate creates the view tree and hands it to bind, which looks up the four
 * children by id and throws if one is missing. zfbContainer is not looked up; it is the root
 * itself, so it and getRoot return the same object.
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

import com.ixrerio.modulecommon.R;

public final class LayoutPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView walletBalance;

  /**
   * Same object as rootView, cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout zfbContainer;

  private LayoutPaytypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView walletBalance,
      @NonNull LinearLayout zfbContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.label = label;
    this.walletBalance = walletBalance;
    this.zfbContainer = zfbContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutParams still come from parent; the view is attached
    // afterwards only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaytypeBinding bind(@NonNull View rootView) {
    // After a failed lookup, id is the one that was being searched for, and the error message
    // below reports it.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own view is taken by
      // casting; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout zfbContainer = (LinearLayout) rootView;

      return new LayoutPaytypeBinding((LinearLayout) rootView, checkbox, icon, label, walletBalance,
          zfbContainer);
    }
    // Builds the message from the resource name of the missing id, for example wallet_balance when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
