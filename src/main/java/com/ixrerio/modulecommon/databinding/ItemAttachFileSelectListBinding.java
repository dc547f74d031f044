/*
 * Gives typed access to item_attach_file_select_list, a LinearLayout row with date, ext, an
 * editable name inside nameContainer, and a selected image. The two inflate overloads build the
 * tree, optionally attach it, then call bind. bind checks each id in turn and either constructs
 * the holder or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class ItemAttachFileSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView ext;

  /**
   * An EditText, so a caller reading name gets whatever text is in the field at that moment, which
   * may differ from what was set.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final RoundLinearLayout nameContainer;

  @NonNull
  public final ImageView selected;

  private ItemAttachFileSelectListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView ext, @NonNull EditText name, @NonNull RoundLinearLayout nameContainer,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.date = date;
    this.ext = ext;
    this.name = name;
    this.nameContainer = nameContainer;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachFileSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachFileSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the select-list layout using parent only for LayoutParams; attachment is deferred
    // to the check below so the value returned is the row root, not the parent.
    View root = inflater.inflate(R.layout.item_attach_file_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachFileSelectListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Sets id before each of the five searches so that, on a break, the exception below can name
    // the view that was absent rather than a generic failure.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ext;
      TextView ext = ViewBindings.findChildViewById(rootView, id);
      if (ext == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RoundLinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Built only after date, ext, name, nameContainer and selected are all found; a root of a
      // type other than LinearLayout fails at this cast.
      return new ItemAttachFileSelectListBinding((LinearLayout) rootView, date, ext, name,
          nameContainer, selected);
    }
    // For example, if every child but selected is found, the loop of checks reaches R.id.selected,
    // breaks, and the message carries that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
