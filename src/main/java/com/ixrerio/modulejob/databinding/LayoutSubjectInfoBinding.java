/*
 * Wraps the layout_subject_info layout, exposing its LinearLayout root and five children: an
 * EasyImageView avatar, an EasyTextView darenStore, the TextViews intro and name, and an ImageView
 * toDetail. Both inflate overloads create the tree and hand it to bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves the children in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.ixrerio.modulejob.databinding;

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

import com.github.easyview.EasyImageView;
import com.github.easyview.EasyTextView;
import com.ixrerio.modulejob.R;

public final class LayoutSubjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final EasyTextView darenStore;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView toDetail;

  private LayoutSubjectInfoBinding(@NonNull LinearLayout rootView, @NonNull EasyImageView avatar,
      @NonNull EasyTextView darenStore, @NonNull TextView intro, @NonNull TextView name,
      @NonNull ImageView toDetail) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.darenStore = darenStore;
    this.intro = intro;
    this.name = name;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attach gives the root its layout params from parent
    // without adding it; attaching happens just below.
    View root = inflater.inflate(R.layout.layout_subject_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      // Each lookup's result is assigned to its declared type, so a view with the right id but a
      // different class throws ClassCastException instead of breaking out.
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.darenStore;
      EasyTextView darenStore = ViewBindings.findChildViewById(rootView, id);
      if (darenStore == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // toDetail is checked last. If only it is absent, the four views before it were found and
      // then discarded, and id is R.id.toDetail.
      id = R.id.toDetail;
      ImageView toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      return new LayoutSubjectInfoBinding((LinearLayout) rootView, avatar, darenStore, intro, name,
          toDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
