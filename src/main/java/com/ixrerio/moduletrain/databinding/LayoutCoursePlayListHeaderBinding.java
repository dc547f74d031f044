/*
 * Binds layout_course_play_list_header, a LinearLayout header holding an avatar image, a
 * MixtureTextView intro and a name text. inflate loads the layout without attaching it, adds it to
 * the parent only on request, and always passes the root to bind. bind resolves the three children
 * by id in a fixed order. It builds the binding only when all three are present; otherwise it
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package com.ixrerio.moduletrain.databinding;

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

import com.ixrerio.modulecommon.view.MixtureTextView;
import com.ixrerio.moduletrain.R;

public final class LayoutCoursePlayListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MixtureTextView intro;

  @NonNull
  public final TextView name;

  private LayoutCoursePlayListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull MixtureTextView intro, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.intro = intro;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursePlayListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursePlayListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is this layout's root and not the parent; the
    // parent is only used for layout params.
    View root = inflater.inflate(R.layout.layout_course_play_list_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursePlayListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Lookups run avatar, intro, name; e.g. with avatar present and intro absent, id is R.id.intro
    // when the block exits.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.intro;
      // findChildViewById is generic, so the result is typed by the assignment; a view with this
      // id but of another class fails with ClassCastException.
      MixtureTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast to hold.
      return new LayoutCoursePlayListHeaderBinding((LinearLayout) rootView, avatar, intro, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
