/*
 * Binds the item_interview_group_list layout, a LinearLayout holding one date TextView. inflate
 * builds the tree and calls bind, which either finds date and returns the binding or throws a
 * message naming the missing id.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemInterviewGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Private constructor; instances come only from bind after date has been found, so both fields
   * are non-null.
   */
  private ItemInterviewGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; the root is added to parent manually when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_interview_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewGroupListBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single exit: a null date breaks out, and id
    // still holds R.id.date for the message.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new ItemInterviewGroupListBinding((LinearLayout) rootView, date);
    }
    // getResourceName converts R.id.date into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
