/*
 * View binding for dialog_bottom_comment_pop, holding a LinearLayout root and five row layouts.
 * inflate builds the tree detached, adds it to parent only when asked, and then calls bind. bind
 * looks up each row by id and throws as soon as one is absent. jobContainer is not looked up: it
 * is the root view cast to LinearLayout, so jobContainer and getRoot() return the same object.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulevideo.R;

public final class DialogBottomCommentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final LinearLayout copyItem;

  /**
   * Same instance as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout jobContainer;

  @NonNull
  public final LinearLayout removeItem;

  @NonNull
  public final LinearLayout reportItem;

  @NonNull
  public final LinearLayout topItem;

  private DialogBottomCommentPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItem, @NonNull LinearLayout copyItem,
      @NonNull LinearLayout jobContainer, @NonNull LinearLayout removeItem,
      @NonNull LinearLayout reportItem, @NonNull LinearLayout topItem) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.copyItem = copyItem;
    this.jobContainer = jobContainer;
    this.removeItem = removeItem;
    this.reportItem = reportItem;
    this.topItem = topItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives root the parent's layout
    // parameters while still returning the new view, not parent, for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommentPopBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.chatItem;
      // findChildViewById searches only below the root, never the root itself, which is why the
      // root is cast directly further down.
      LinearLayout chatItem = ViewBindings.findChildViewById(rootView, id);
      if (chatItem == null) {
        break missingId;
      }

      id = R.id.copyItem;
      LinearLayout copyItem = ViewBindings.findChildViewById(rootView, id);
      if (copyItem == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out of the block and id keeps its previous
      // value.
      LinearLayout jobContainer = (LinearLayout) rootView;

      id = R.id.removeItem;
      LinearLayout removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.reportItem;
      LinearLayout reportItem = ViewBindings.findChildViewById(rootView, id);
      if (reportItem == null) {
        break missingId;
      }

      id = R.id.topItem;
      LinearLayout topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new DialogBottomCommentPopBinding((LinearLayout) rootView, chatItem, copyItem,
          jobContainer, removeItem, reportItem, topItem);
    }
    // getResourceName returns the package:id/name form. For example, a missing topItem yields a
    // message ending in ":id/topItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
