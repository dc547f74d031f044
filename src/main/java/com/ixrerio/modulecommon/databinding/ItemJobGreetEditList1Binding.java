/*
 * Binds the item_job_greet_edit_list1 layout: a LinearLayout root holding del and edit images, an
 * isDefault RoundTextView and a label TextView. inflate creates the view and hands it to bind,
 * which looks up the four ids in order and either builds the binding or throws for the first id it
 * could not find.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class ItemJobGreetEditList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView edit;

  /**
   * A RoundTextView, so the layout must declare this id with that view type for the assignment in
   * bind to hold.
   */
  @NonNull
  public final RoundTextView isDefault;

  @NonNull
  public final TextView label;

  private ItemJobGreetEditList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull ImageView edit, @NonNull RoundTextView isDefault, @NonNull TextView label) {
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
  public static ItemJobGreetEditList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobGreetEditList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies LayoutParams; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_job_greet_edit_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobGreetEditList1Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception after a break names the missing view.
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
      RoundTextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemJobGreetEditList1Binding((LinearLayout) rootView, del, edit, isDefault, label);
    }
    // For example, if isDefault is absent the message ends with ":id/isDefault" and label is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
