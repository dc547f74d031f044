/*
 * Wraps the item_attach_file_list layout: inflate produces the LinearLayout tree and bind pulls
 * out five children by id: date, ext, the editable name field, its nameContainer and the selected
 * image. The finished holder exposes them as final fields for a caller to fill and read. Any
 * missing child stops binding with an exception that names it.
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

public final class ItemAttachFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView ext;

  /**
   * Unlike the other fields, which are read-only text or images, name is an EditText, so its
   * content can change through user input after binding.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final RoundLinearLayout nameContainer;

  @NonNull
  public final ImageView selected;

  private ItemAttachFileListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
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
  public static ItemAttachFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is appended as the last child of parent before the
    // lookups run.
    View root = inflater.inflate(R.layout.item_attach_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachFileListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order date, ext, name, nameContainer, selected, and each records its id
    // before searching, so a failure reports exactly the view that stopped the sequence.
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

      // All five views are non-null here, which meets the constructor's @NonNull contract; the
      // root must be a LinearLayout for the cast to succeed.
      return new ItemAttachFileListBinding((LinearLayout) rootView, date, ext, name, nameContainer,
          selected);
    }
    // With date and ext present but name absent, id is R.id.name, and the thrown message is
    // "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
