/*
 * Binds the item_resume_preview_trian_exp layout, rooted at a RelativeLayout, to typed fields: an
 * ImageView, four TextViews and a LinearLayout found by id, plus trainItem, which is the root
 * itself. The inflate overloads create the view tree and pass it to bind. bind resolves all six
 * children in a fixed order before building the binding and throws NullPointerException naming the
 * first child that is absent.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemResumePreviewTrianExpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImg;

  @NonNull
  public final TextView expContent;

  @NonNull
  public final TextView expResult;

  @NonNull
  public final TextView expUnit;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView time;

  /**
   * This field holds the root view, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout trainItem;

  private ItemResumePreviewTrianExpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconImg, @NonNull TextView expContent, @NonNull TextView expResult,
      @NonNull TextView expUnit, @NonNull LinearLayout layout1, @NonNull TextView time,
      @NonNull RelativeLayout trainItem) {
    this.rootView = rootView;
    this.backIconImg = backIconImg;
    this.expContent = expContent;
    this.expResult = expResult;
    this.expUnit = expUnit;
    this.layout1 = layout1;
    this.time = time;
    this.trainItem = trainItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumePreviewTrianExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumePreviewTrianExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, with parent used only for layout params. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_resume_preview_trian_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumePreviewTrianExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id at the lookup that returned null. For example, with exp_result and time
    // both missing, only exp_result is reported.
    missingId: {
      id = R.id.back_icon_img;
      ImageView backIconImg = ViewBindings.findChildViewById(rootView, id);
      if (backIconImg == null) {
        break missingId;
      }

      id = R.id.exp_content;
      TextView expContent = ViewBindings.findChildViewById(rootView, id);
      if (expContent == null) {
        break missingId;
      }

      id = R.id.exp_result;
      TextView expResult = ViewBindings.findChildViewById(rootView, id);
      if (expResult == null) {
        break missingId;
      }

      id = R.id.exp_unit;
      TextView expUnit = ViewBindings.findChildViewById(rootView, id);
      if (expUnit == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the root cast comes after every lookup here. All
      // missing-child errors therefore take precedence over a ClassCastException from a wrong root
      // type.
      RelativeLayout trainItem = (RelativeLayout) rootView;

      // This repeats the trainItem cast on the same object, so it cannot fail at this point.
      return new ItemResumePreviewTrianExpBinding((RelativeLayout) rootView, backIconImg,
          expContent, expResult, expUnit, layout1, time, trainItem);
    }
    // The failing numeric id becomes its resource name so the exception message points at the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
