/*
 * Gives typed access to the four child views of one item_job_post_select layout. Either inflate
 * overload builds the tree and then calls bind, and bind also accepts an already inflated root.
 * bind checks container0, desc, post and salary in order, throwing on the first one missing. The
 * root view must be a LinearLayout.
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

public final class ItemJobPostSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container0;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView post;

  /**
   * salary is typed as TextView here, so any TextView subclass under this id binds.
   */
  @NonNull
  public final TextView salary;

  private ItemJobPostSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container0, @NonNull TextView desc, @NonNull TextView post,
      @NonNull TextView salary) {
    this.rootView = rootView;
    this.container0 = container0;
    this.desc = desc;
    this.post = post;
    this.salary = salary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPostSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It only uses parent for layout params, and
    // attachment happens in the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_job_post_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPostSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id naming the failed lookup. For example, a missing
    // post leaves id equal to R.id.post, and the message reports that resource name.
    missingId: {
      id = R.id.container0;
      LinearLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      // Cast to LinearLayout only once all four children are found. Another root type throws
      // ClassCastException at this point.
      return new ItemJobPostSelectBinding((LinearLayout) rootView, container0, desc, post, salary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from receiving a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
