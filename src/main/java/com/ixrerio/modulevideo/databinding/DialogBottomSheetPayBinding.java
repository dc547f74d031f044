/*
 * View binding for dialog_bottom_sheet_pay, exposing ten views from a LinearLayout root: two
 * EasyLinearLayout rows with their labels, a dismiss image, two texts, a list and a WebView.
 * inflate creates the tree detached, optionally adds it to parent, and hands the new root to bind.
 * bind resolves nine children by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. jobContainer is the root itself.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogBottomSheetPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyLinearLayout buyAll;

  @NonNull
  public final TextView buyAllLabel;

  @NonNull
  public final EasyLinearLayout buyOne;

  @NonNull
  public final TextView buyOneLabel;

  @NonNull
  public final ImageView dismiss;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout jobContainer;

  @NonNull
  public final TextView packDesc;

  @NonNull
  public final TextView packName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  private DialogBottomSheetPayBinding(@NonNull LinearLayout rootView,
      @NonNull EasyLinearLayout buyAll, @NonNull TextView buyAllLabel,
      @NonNull EasyLinearLayout buyOne, @NonNull TextView buyOneLabel, @NonNull ImageView dismiss,
      @NonNull LinearLayout jobContainer, @NonNull TextView packDesc, @NonNull TextView packName,
      @NonNull RecyclerView recyclerView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buyAll = buyAll;
    this.buyAllLabel = buyAllLabel;
    this.buyOne = buyOne;
    this.buyOneLabel = buyOneLabel;
    this.dismiss = dismiss;
    this.jobContainer = jobContainer;
    this.packDesc = packDesc;
    this.packName = packName;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the new view rather than parent, so bind gets the
    // right root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPayBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so it always identifies the view that caused a break.
    int id;
    missingId: {
      id = R.id.buyAll;
      // Lookups search the root's descendants only, not the root.
      EasyLinearLayout buyAll = ViewBindings.findChildViewById(rootView, id);
      if (buyAll == null) {
        break missingId;
      }

      id = R.id.buyAllLabel;
      TextView buyAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyAllLabel == null) {
        break missingId;
      }

      id = R.id.buyOne;
      EasyLinearLayout buyOne = ViewBindings.findChildViewById(rootView, id);
      if (buyOne == null) {
        break missingId;
      }

      id = R.id.buyOneLabel;
      TextView buyOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyOneLabel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The root is cast with no lookup; a non-LinearLayout root throws ClassCastException, not
      // the missing-view exception.
      LinearLayout jobContainer = (LinearLayout) rootView;

      id = R.id.packDesc;
      TextView packDesc = ViewBindings.findChildViewById(rootView, id);
      if (packDesc == null) {
        break missingId;
      }

      id = R.id.packName;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last, so a layout missing both packName and webView reports packName.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogBottomSheetPayBinding((LinearLayout) rootView, buyAll, buyAllLabel, buyOne,
          buyOneLabel, dismiss, jobContainer, packDesc, packName, recyclerView, webView);
    }
    // Example: if dismiss is absent, buyAll through buyOneLabel were found, id equals
    // R.id.dismiss, and the message ends with ":id/dismiss". The views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
