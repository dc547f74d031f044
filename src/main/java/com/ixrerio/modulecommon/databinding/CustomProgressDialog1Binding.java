/*
 * Wraps the custom_progress_dialog1 layout, whose root is a RelativeLayout, in a ViewBinding
 * holding an EasyLinearLayout, an ImageView and a TextView. inflate always inflates detached, adds
 * the root to the parent when asked, and hands it to bind. bind looks up each child by id in turn
 * and throws on the first one that is absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulecommon.R;

public final class CustomProgressDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyLinearLayout dialogContent;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tips;

  private CustomProgressDialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull EasyLinearLayout dialogContent, @NonNull ImageView loading, @NonNull TextView tips) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.loading = loading;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view equal to
    // the layout root rather than the parent. Because of that addView call, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialog1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view.
    // For example, with dialogContent present but loading absent, id is R.id.loading and tips is
    // never searched.
    missingId: {
      id = R.id.dialogContent;
      EasyLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new CustomProgressDialog1Binding((RelativeLayout) rootView, dialogContent, loading,
          tips);
    }
    // Converts the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
