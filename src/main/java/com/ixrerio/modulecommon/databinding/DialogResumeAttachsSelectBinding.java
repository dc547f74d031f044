/*
 * Turns the dialog_resume_attachs_select layout into a holder of its LinearLayout root and six
 * required children. These include a RecyclerView, an empty-state container with its image, and a
 * RoundTextView. The inflate overloads create the tree and hand the root to bind. bind checks the
 * children one by one in a fixed order and builds the holder only when all six are present.
 * Otherwise it throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class DialogResumeAttachsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toAdd;

  private DialogResumeAttachsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull RoundTextView toAdd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyContainer = emptyContainer;
    this.emptyImg = emptyImg;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toAdd = toAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeAttachsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the single-argument form is shorthand for the
    // three-argument one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeAttachsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the result the layout root itself, so bind sees the view it
    // must cast. A caller that asks to attach still gets it added below.
    View root = inflater.inflate(R.layout.dialog_resume_attachs_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeAttachsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing child is reported. If both empty_img and toAdd were absent, the
    // exception names empty_img and toAdd is never looked up.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Lookups use the snake_case layout ids (empty_container), which differ from the camel-case
      // field names.
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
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

      id = R.id.toAdd;
      RoundTextView toAdd = ViewBindings.findChildViewById(rootView, id);
      if (toAdd == null) {
        break missingId;
      }

      // The cast of the root comes after every child lookup. A root of another type therefore
      // fails with ClassCastException only when all six children exist.
      return new DialogResumeAttachsSelectBinding((LinearLayout) rootView, cancel, emptyContainer,
          emptyImg, recyclerView, title, toAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException carrying the resource name, not as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
