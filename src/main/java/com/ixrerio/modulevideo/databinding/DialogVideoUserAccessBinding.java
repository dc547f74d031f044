/*
 * Binds the dialog_video_user_access layout to typed fields: a FrameLayout root holding a rounded
 * container, a RecyclerView and three text views. Either inflate overload produces the root and
 * passes it to bind. bind resolves the five children in a fixed order and stops at the first that
 * is not found, turning its id into a resource name for the NullPointerException message.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogVideoUserAccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  private DialogVideoUserAccessBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull TextView dismiss,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoUserAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflate; the caller adds getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoUserAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that addView below is the only attach step; with
    // attachToParent true a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_video_user_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoUserAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Lookup order decides which id is reported when several are absent: container is checked
    // first, title last.
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout or the cast
      // fails.
      return new DialogVideoUserAccessBinding((FrameLayout) rootView, container, dismiss,
          recyclerView, remark, title);
    }
    // getResourceName yields the package:type/name form of the failing id, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
