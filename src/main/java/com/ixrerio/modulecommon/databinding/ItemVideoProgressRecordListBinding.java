/*
 * Holds typed references to the views of the item_video_progress_record_list layout: a
 * RelativeLayout root, five TextViews and one LinearLayout. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds every child by id and calls the private
 * constructor only after all of them are found, so any instance holds all six children non-null. A
 * layout lacking one of the ids fails inside bind with a NullPointerException naming the first
 * absent id, not later when a field is read.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class ItemVideoProgressRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView stateInfo;

  @NonNull
  public final TextView teachPlanName;

  @NonNull
  public final TextView time;

  private ItemVideoProgressRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseName, @NonNull LinearLayout infoContainer,
      @NonNull TextView progress, @NonNull TextView stateInfo, @NonNull TextView teachPlanName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.infoContainer = infoContainer;
    this.progress = progress;
    this.stateInfo = stateInfo;
    this.teachPlanName = teachPlanName;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProgressRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, with no container-specific layout
    // params, and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_progress_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stateInfo;
      TextView stateInfo = ViewBindings.findChildViewById(rootView, id);
      if (stateInfo == null) {
        break missingId;
      }

      id = R.id.teachPlanName;
      TextView teachPlanName = ViewBindings.findChildViewById(rootView, id);
      if (teachPlanName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a root of the wrong type can raise ClassCastException.
      return new ItemVideoProgressRecordListBinding((RelativeLayout) rootView, courseName,
          infoContainer, progress, stateInfo, teachPlanName, time);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a layout lacking
    // the time view gives a message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
