/*
 * Holds references to the views of the dialog_video_goto_share layout: a RoundLinearLayout root
 * with a countLabel, a dismiss image, two LinearLayout containers named otherItems and shareItems,
 * and a RecyclerView. The inflate overloads inflate the layout and delegate to bind. bind checks
 * each child by id in a fixed order and throws a NullPointerException naming the first missing
 * one. The root is stored both as rootView and as dialogContent.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogVideoGotoShareBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout otherItems;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareItems;

  /**
   * Private; bind supplies the arguments. otherItems and shareItems share the LinearLayout type,
   * so swapping them in the call would compile and wire the wrong containers.
   */
  private DialogVideoGotoShareBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView countLabel, @NonNull RoundLinearLayout dialogContent,
      @NonNull ImageView dismiss, @NonNull LinearLayout otherItems,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shareItems) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.otherItems = otherItems;
    this.recyclerView = recyclerView;
    this.shareItems = shareItems;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGotoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGotoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attachment follows explicitly, so
    // the return value is the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_goto_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is countLabel, dismiss, otherItems, recyclerView, shareItems. If
   * otherItems and shareItems are both missing, otherItems is reported.
   */
  @NonNull
  public static DialogVideoGotoShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // The root is reused as dialogContent; a root of another type throws ClassCastException
      // here.
      RoundLinearLayout dialogContent = (RoundLinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.otherItems;
      LinearLayout otherItems = ViewBindings.findChildViewById(rootView, id);
      if (otherItems == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareItems;
      LinearLayout shareItems = ViewBindings.findChildViewById(rootView, id);
      if (shareItems == null) {
        break missingId;
      }

      return new DialogVideoGotoShareBinding((RoundLinearLayout) rootView, countLabel, dialogContent,
          dismiss, otherItems, recyclerView, shareItems);
    }
    // Reached only after a lookup returned null, with id still holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
