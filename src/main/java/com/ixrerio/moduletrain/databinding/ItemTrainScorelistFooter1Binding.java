/*
 * Binds the item_train_scorelist_footer1 layout, a LinearLayout root with two required children,
 * applyCertificate and pass_tips. Both inflate overloads go through bind, which finds each child
 * by id and builds the instance only when both exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduletrain.R;

public final class ItemTrainScorelistFooter1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView applyCertificate;

  /**
   * The field name is the camel-case form of the layout id pass_tips, which bind uses for the
   * lookup.
   */
  @NonNull
  public final TextView passTips;

  private ItemTrainScorelistFooter1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView applyCertificate, @NonNull TextView passTips) {
    this.rootView = rootView;
    this.applyCertificate = applyCertificate;
    this.passTips = passTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainScorelistFooter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainScorelistFooter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_scorelist_footer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainScorelistFooter1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // applyCertificate is checked first, so when both views are missing the exception names
      // applyCertificate.
      id = R.id.applyCertificate;
      RoundTextView applyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (applyCertificate == null) {
        break missingId;
      }

      id = R.id.pass_tips;
      TextView passTips = ViewBindings.findChildViewById(rootView, id);
      if (passTips == null) {
        break missingId;
      }

      return new ItemTrainScorelistFooter1Binding((LinearLayout) rootView, applyCertificate,
          passTips);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
