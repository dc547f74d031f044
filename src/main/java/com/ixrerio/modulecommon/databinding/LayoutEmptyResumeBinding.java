/*
 * View binding for layout_empty_resume, whose root is a RelativeLayout holding a NestedScrollView,
 * an image, a LinearLayout of tips with a rounded label, and a TextView. inflate always inflates
 * unattached, adds the root to the parent itself if asked, then calls bind. bind resolves each
 * child by id in a fixed order and throws a NullPointerException naming the first absent one, so a
 * partly filled binding is never returned. emptyResumeTipsView needs no lookup because it is the
 * root view.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class LayoutEmptyResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ImageView emptyResumeGif;

  @NonNull
  public final LinearLayout emptyResumeTips;

  @NonNull
  public final RoundTextView emptyResumeTipsLabel;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout emptyResumeTipsView;

  @NonNull
  public final TextView emptyResumeToEdit;

  private LayoutEmptyResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull ImageView emptyResumeGif,
      @NonNull LinearLayout emptyResumeTips, @NonNull RoundTextView emptyResumeTipsLabel,
      @NonNull RelativeLayout emptyResumeTipsView, @NonNull TextView emptyResumeToEdit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyResumeGif = emptyResumeGif;
    this.emptyResumeTips = emptyResumeTips;
    this.emptyResumeTipsLabel = emptyResumeTipsLabel;
    this.emptyResumeTipsView = emptyResumeTipsView;
    this.emptyResumeToEdit = emptyResumeToEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root element's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own root view;
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyResumeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_resume_gif;
      ImageView emptyResumeGif = ViewBindings.findChildViewById(rootView, id);
      if (emptyResumeGif == null) {
        break missingId;
      }

      id = R.id.empty_resume_tips;
      LinearLayout emptyResumeTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyResumeTips == null) {
        break missingId;
      }

      id = R.id.empty_resume_tipsLabel;
      RoundTextView emptyResumeTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyResumeTipsLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout emptyResumeTipsView = (RelativeLayout) rootView;

      id = R.id.empty_resume_toEdit;
      TextView emptyResumeToEdit = ViewBindings.findChildViewById(rootView, id);
      if (emptyResumeToEdit == null) {
        break missingId;
      }

      return new LayoutEmptyResumeBinding((RelativeLayout) rootView, contentLayout, emptyResumeGif,
          emptyResumeTips, emptyResumeTipsLabel, emptyResumeTipsView, emptyResumeToEdit);
    }
    // getResourceName gives the id's full name, such as package:id/empty_resume_toEdit when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
