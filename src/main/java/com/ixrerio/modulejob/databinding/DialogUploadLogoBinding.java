/*
 * Binds the dialog_upload_logo layout, exposing its root LinearLayout and the dismiss and toSelect
 * text views as final fields. inflate builds the view tree and passes it to bind. bind resolves
 * both children by id and throws if either is absent, so holders of an instance never see a
 * missing view.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class DialogUploadLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView toSelect;

  private DialogUploadLogoBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
      @NonNull TextView toSelect) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.toSelect = toSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true, addView
    // attaches the root instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_upload_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadLogoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out reports the exact missing id, for example
    // toSelect when only dismiss is present.
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.toSelect;
      TextView toSelect = ViewBindings.findChildViewById(rootView, id);
      if (toSelect == null) {
        break missingId;
      }

      return new DialogUploadLogoBinding((LinearLayout) rootView, dismiss, toSelect);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
