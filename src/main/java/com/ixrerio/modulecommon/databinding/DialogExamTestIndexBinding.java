/*
 * Wraps the dialog_exam_test_index layout, whose LinearLayout root doubles as the dialogContent
 * field. Beside it are a dismiss icon, a RecyclerView, and title and titleTip texts. bind takes
 * dialogContent straight from the root, then looks up the other four by id in a fixed order,
 * throwing on the first one missing. Both inflate overloads pass their freshly inflated root to
 * bind.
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

import com.ixrerio.modulecommon.R;

@SuppressWarnings("ALL")
public final class DialogExamTestIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once bound, this is the same object as rootView, so changes to either act on the root.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTip;

  private DialogExamTestIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull ImageView dismiss,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView titleTip) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamTestIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamTestIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by the addView
    // call below, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_exam_test_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamTestIndexBinding bind(@NonNull View rootView) {
    // dialogContent: android.widget.LinearLayout (the root view itself)
    String missingId;
    // No lookup or null check for this one: the root itself carries this view, so it is taken by
    // cast. A root that is not a LinearLayout throws ClassCastException here, before any child is
    // searched.
    LinearLayout dialogContent = (LinearLayout) rootView;

    // dismiss: android.widget.ImageView
    ImageView dismiss = ViewBindings.findChildViewById(rootView, R.id.dismiss);
    if (dismiss == null) {
            missingId = rootView.getResources().getResourceName(R.id.dismiss);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // recyclerView: androidx.recyclerview.widget.RecyclerView
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    // Reached only when dismiss was found; the message for this failure ends in id/recycler_view,
    // not the field name recyclerView.
    if (recyclerView == null) {
            missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // title: android.widget.TextView
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
            missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // titleTip: android.widget.TextView
    TextView titleTip = ViewBindings.findChildViewById(rootView, R.id.titleTip);
    if (titleTip == null) {
            missingId = rootView.getResources().getResourceName(R.id.titleTip);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // The root is passed both as rootView and as dialogContent, which is why both fields point to
    // one view.
    return new DialogExamTestIndexBinding((LinearLayout) rootView, dialogContent, dismiss,
            recyclerView, title, titleTip);
  }
}
