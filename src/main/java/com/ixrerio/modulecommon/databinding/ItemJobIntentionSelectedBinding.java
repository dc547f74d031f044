/*
 * Gives typed access to the four child views of one item_job_intention_selected layout. inflate
 * creates the view tree and calls bind, or callers pass an existing root to bind directly. bind
 * checks container0, desc, post and salary in that order and throws on the first one absent. The
 * root must be a LinearLayout.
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

public final class ItemJobIntentionSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container0;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView post;

  /**
   * Here salary is a plain TextView, so a layout that places an EditText under this id still
   * binds, since EditText extends TextView.
   */
  @NonNull
  public final TextView salary;

  private ItemJobIntentionSelectedBinding(@NonNull LinearLayout rootView,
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
  public static ItemJobIntentionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobIntentionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is left to the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_intention_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobIntentionSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed view's id. That id is
    // turned into a resource name for the exception.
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

      // The root is cast to LinearLayout after the four lookups succeed, so a different root type
      // throws ClassCastException here.
      return new ItemJobIntentionSelectedBinding((LinearLayout) rootView, container0, desc, post,
          salary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
