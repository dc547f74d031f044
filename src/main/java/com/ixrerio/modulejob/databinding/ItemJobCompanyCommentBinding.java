/*
 * Holds typed references to nine children of the item_job_company_comment layout, whose root is a
 * CardView. Inflation through either inflate overload, or a view tree passed in directly, ends in
 * bind. bind finds every child by id and passes them to the private constructor, or throws a
 * NullPointerException that names the first id not found. The three image views and their
 * imageContainer are separate fields, so each image can be reached without walking the container's
 * children.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemJobCompanyCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView context;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all nine lookups have succeeded.
   */
  private ItemJobCompanyCommentBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull TextView context, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout imageContainer, @NonNull TextView name,
      @NonNull TextView post, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.context = context;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageContainer = imageContainer;
    this.name = name;
    this.post = post;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCompanyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which works because attaching is the only step
    // that uses parent directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCompanyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the inflater always returns the inflated
    // CardView, not parent; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_job_company_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCompanyCommentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported.
    int id;
    // Lookups follow the constructor's argument order, avatar through title; id tracks the current
    // one, so if image2 is the first missing child the exception names image2 and image3 onward
    // are never looked up.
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

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, otherwise the cast throws ClassCastException.
      return new ItemJobCompanyCommentBinding((CardView) rootView, avatar, context, image1, image2,
          image3, imageContainer, name, post, title);
    }
    // The message is built from the resource name, not the number, e.g. a name ending in id/image2
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
