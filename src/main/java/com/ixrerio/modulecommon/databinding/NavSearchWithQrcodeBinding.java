/*
 * Binds the nav_search_with_qrcode layout, whose LinearLayout root is the title bar. The bar holds
 * a back image, a RoundLinearLayout search box with a hint text, a scan icon and a RoundTextView
 * search button. Both inflate methods go through bind, which resolves five children by id in
 * declaration order and uses the root itself for nav1Titlebar. bind passes all of them to the
 * private constructor, so every public field is set once and is non-null. If any child is absent,
 * no binding is built and a NullPointerException reports the first absent id.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class NavSearchWithQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final RoundLinearLayout nav1Search;

  @NonNull
  public final TextView nav1SearchTips;

  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final ImageView nav1ToScan;

  @NonNull
  public final RoundTextView nav1ToSearch;

  private NavSearchWithQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull RoundLinearLayout nav1Search, @NonNull TextView nav1SearchTips,
      @NonNull LinearLayout nav1Titlebar, @NonNull ImageView nav1ToScan,
      @NonNull RoundTextView nav1ToSearch) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1Search = nav1Search;
    this.nav1SearchTips = nav1SearchTips;
    this.nav1Titlebar = nav1Titlebar;
    this.nav1ToScan = nav1ToScan;
    this.nav1ToSearch = nav1ToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavSearchWithQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSearchWithQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached here; attachToParent is honoured only by the addView
    // below.
    View root = inflater.inflate(R.layout.nav_search_with_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSearchWithQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      id = R.id.nav1Search;
      // The generic lookup result is cast to the declared type at this assignment. A view of
      // another class with this id therefore throws ClassCastException instead of breaking out.
      RoundLinearLayout nav1Search = ViewBindings.findChildViewById(rootView, id);
      if (nav1Search == null) {
        break missingId;
      }

      id = R.id.nav1SearchTips;
      TextView nav1SearchTips = ViewBindings.findChildViewById(rootView, id);
      if (nav1SearchTips == null) {
        break missingId;
      }

      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      // Lookups after the title bar cast set id again, so an absent nav1ToScan is reported under
      // its own id.
      id = R.id.nav1ToScan;
      ImageView nav1ToScan = ViewBindings.findChildViewById(rootView, id);
      if (nav1ToScan == null) {
        break missingId;
      }

      id = R.id.nav1ToSearch;
      RoundTextView nav1ToSearch = ViewBindings.findChildViewById(rootView, id);
      if (nav1ToSearch == null) {
        break missingId;
      }

      return new NavSearchWithQrcodeBinding((LinearLayout) rootView, nav1Back, nav1Search,
          nav1SearchTips, nav1Titlebar, nav1ToScan, nav1ToSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
