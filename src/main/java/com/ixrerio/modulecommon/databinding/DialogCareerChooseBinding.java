/*
 * Wraps the dialog_career_choose layout in a holder of final view references: an input field with
 * a clear icon, two cancel controls, an ok action, a RecyclerView and a SmartRefreshLayout, an
 * empty-state container and several text labels. Callers either inflate through one of the two
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, which looks up every
 * child and fails at the first one that is absent. No field changes after construction.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogCareerChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and cancel1 are separate views bound from different ids, one an ImageView and one a
   * TextView, and bind requires both to be present.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cancel1;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toSet;

  private DialogCareerChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView cancel1, @NonNull ImageView clear, @NonNull LinearLayout emptyContainer,
      @NonNull EditText input, @NonNull TextView ok, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tips, @NonNull TextView title,
      @NonNull TextView toSet) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancel1 = cancel1;
    this.clear = clear;
    this.emptyContainer = emptyContainer;
    this.input = input;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tips = tips;
    this.title = title;
    this.toSet = toSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCareerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add it somewhere or set it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCareerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call and is done by addView afterwards. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_career_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCareerChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from cancel through toSet. The first null result breaks out
    // with id still holding that view's id, and the later views are not searched.
    // findChildViewById searches only below the root, so the root's own id never satisfies a
    // lookup.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel1;
      TextView cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The resource id empty_container maps to the camel-case field emptyContainer. Renaming the
      // id in the layout means changing this line too.
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toSet;
      TextView toSet = ViewBindings.findChildViewById(rootView, id);
      if (toSet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws a
      // ClassCastException here instead of the missing-view error.
      return new DialogCareerChooseBinding((LinearLayout) rootView, cancel, cancel1, clear,
          emptyContainer, input, ok, recyclerView, refreshLayout, tips, title, toSet);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
