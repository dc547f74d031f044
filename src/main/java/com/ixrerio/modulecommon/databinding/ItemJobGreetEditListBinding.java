/*
 * Binds the item_job_greet_edit_list layout, whose LinearLayout root holds del, edit and isDefault
 * images plus a label TextView. inflate creates the view and passes it to bind, which looks up the
 * four ids in order and builds the binding only when all are found, otherwise it throws naming the
 * first missing one.
 */
package com.ixrerio.modulecommon.databinding;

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

import com.ixrerio.modulecommon.R;

public final class ItemJobGreetEditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView edit;

  /**
   * An ImageView here, unlike the RoundTextView bound to the same id name in the list1 and
   * greet-list layouts.
   */
  @NonNull
  public final ImageView isDefault;

  @NonNull
  public final TextView label;

  private ItemJobGreetEditListBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull ImageView edit, @NonNull ImageView isDefault, @NonNull TextView label) {
    this.rootView = rootView;
    this.del = del;
    this.edit = edit;
    this.isDefault = isDefault;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobGreetEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobGreetEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; the explicit addView below attaches, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_job_greet_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobGreetEditListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves the missing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.isDefault;
      ImageView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type.
      return new ItemJobGreetEditListBinding((LinearLayout) rootView, del, edit, isDefault, label);
    }
    // For example, a missing edit view gives a message ending in ":id/edit", and isDefault and
    // label are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
