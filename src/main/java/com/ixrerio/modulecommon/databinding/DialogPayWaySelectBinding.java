/*
 * Holds the views of the dialog_pay_way_select layout: a cancel image, value and tip texts, a
 * play_atonce text and two option rows made of a container and a radio image. Only the ye row also
 * has a label view bound. bind finds each view by id beneath the LinearLayout root and builds the
 * binding only when all are present. Otherwise it throws, naming the first id it could not find.
 * The binding keeps no selection state: which radio image is shown as chosen is left to the code
 * using these views.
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

public final class DialogPayWaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView playAtonce;

  @NonNull
  public final TextView tipsMsg;

  @NonNull
  public final TextView value;

  /**
   * The ye row is bound with yeLabel, while the zfb row is bound without any label field. Text on
   * the zfb row can't be changed through this binding.
   */
  @NonNull
  public final LinearLayout yeContainer;

  @NonNull
  public final TextView yeLabel;

  @NonNull
  public final ImageView yeRadio;

  @NonNull
  public final LinearLayout zfbContainer;

  @NonNull
  public final ImageView zfbRadio;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private DialogPayWaySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView playAtonce, @NonNull TextView tipsMsg, @NonNull TextView value,
      @NonNull LinearLayout yeContainer, @NonNull TextView yeLabel, @NonNull ImageView yeRadio,
      @NonNull LinearLayout zfbContainer, @NonNull ImageView zfbRadio) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.playAtonce = playAtonce;
    this.tipsMsg = tipsMsg;
    this.value = value;
    this.yeContainer = yeContainer;
    this.yeLabel = yeLabel;
    this.yeRadio = yeRadio;
    this.zfbContainer = zfbContainer;
    this.zfbRadio = zfbRadio;
  }

  /**
   * Returns the root already typed as LinearLayout, as cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The root gets LayoutParams from parent when one is given and
    // is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_pay_way_select, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from cancel to zfb_radio in declaration order, recording each in id before its
   * lookup. A null result jumps past the return straight to the exception.
   */
  @NonNull
  public static DialogPayWaySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Resource ids in snake case map to camel-case fields, as play_atonce becomes playAtonce and
      // ye_container becomes yeContainer. Renaming an id in the layout therefore renames the
      // field.
      id = R.id.play_atonce;
      TextView playAtonce = ViewBindings.findChildViewById(rootView, id);
      if (playAtonce == null) {
        break missingId;
      }

      id = R.id.tipsMsg;
      TextView tipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsMsg == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.ye_container;
      LinearLayout yeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yeContainer == null) {
        break missingId;
      }

      id = R.id.ye_label;
      TextView yeLabel = ViewBindings.findChildViewById(rootView, id);
      if (yeLabel == null) {
        break missingId;
      }

      id = R.id.ye_radio;
      ImageView yeRadio = ViewBindings.findChildViewById(rootView, id);
      if (yeRadio == null) {
        break missingId;
      }

      id = R.id.zfb_container;
      LinearLayout zfbContainer = ViewBindings.findChildViewById(rootView, id);
      if (zfbContainer == null) {
        break missingId;
      }

      id = R.id.zfb_radio;
      ImageView zfbRadio = ViewBindings.findChildViewById(rootView, id);
      if (zfbRadio == null) {
        break missingId;
      }

      return new DialogPayWaySelectBinding((LinearLayout) rootView, cancel, playAtonce, tipsMsg,
          value, yeContainer, yeLabel, yeRadio, zfbContainer, zfbRadio);
    }
    // For example, if ye_label is missing but cancel through ye_container are found, id holds
    // R.id.ye_label and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
