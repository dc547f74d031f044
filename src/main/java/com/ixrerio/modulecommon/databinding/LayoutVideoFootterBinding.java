/*
 * Wraps the layout_video_footter view tree: a LinearLayout root with TextViews desc, time and
 * title, a LinearLayout videoListMain and a TextView videoListMainLabel. inflate builds the tree
 * and hands the root to bind. bind resolves the five children in a fixed order and fails fast on
 * the first one that is absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutVideoFootterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout videoListMain;

  @NonNull
  public final TextView videoListMainLabel;

  private LayoutVideoFootterBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout videoListMain,
      @NonNull TextView videoListMainLabel) {
    this.rootView = rootView;
    this.desc = desc;
    this.time = time;
    this.title = title;
    this.videoListMain = videoListMain;
    this.videoListMainLabel = videoListMainLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFootterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFootterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attachment, if asked for, happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_video_footter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFootterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run desc, time, title, videoListMain, videoListMainLabel. Each step assigns id
    // before searching, so on a break id names the missing view and later views are not searched.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoListMain;
      LinearLayout videoListMain = ViewBindings.findChildViewById(rootView, id);
      if (videoListMain == null) {
        break missingId;
      }

      id = R.id.videoListMainLabel;
      TextView videoListMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoListMainLabel == null) {
        break missingId;
      }

      return new LayoutVideoFootterBinding((LinearLayout) rootView, desc, time, title,
          videoListMain, videoListMainLabel);
    }
    // For example, if desc, time and title exist but videoListMain does not, id is
    // R.id.videoListMain. getResourceName turns it into the resource name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
