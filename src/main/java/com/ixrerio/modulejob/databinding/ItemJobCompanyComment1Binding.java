/*
 * Holds typed references to seven children of the item_job_company_comment1 layout, rooted at a
 * FrameLayout. The inflate overloads inflate that layout and pass the result to bind, which finds
 * each child by id, throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding through the private constructor. The recyclerView field is filled
 * from R.id.recycler_view, so its name and its resource id are spelled differently.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemJobCompanyComment1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView context;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Every argument has already been checked for null in bind, so the fields can carry NonNull
   * without further checks here.
   */
  private ItemJobCompanyComment1Binding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView context, @NonNull LinearLayout imageContainer, @NonNull TextView name,
      @NonNull TextView post, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.context = context;
    this.imageContainer = imageContainer;
    this.name = name;
    this.post = post;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCompanyComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCompanyComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is left to the branch below so the
    // returned root is always the inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_job_company_comment1, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCompanyComment1Binding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported.
    int id;
    // Checks run avatar, context, imageContainer, name, post, recycler view, title; a layout
    // missing both name and title reports only name, since the block is left at the first failure.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemJobCompanyComment1Binding((FrameLayout) rootView, avatar, context,
          imageContainer, name, post, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
