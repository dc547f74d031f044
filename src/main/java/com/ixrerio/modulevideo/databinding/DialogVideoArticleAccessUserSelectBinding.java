/*
 * Holds references to the views of the dialog_video_article_access_user_select layout: a
 * RoundLinearLayout root with clear and dismiss images, an EditText input, a RecyclerView, a
 * RoundTextView submit and a title. The inflate overloads inflate the layout and hand it to bind.
 * bind checks each child by id in order and throws on the first one missing, so a returned binding
 * has every field set. dialogContent and the root are the same view.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulevideo.R;

public final class DialogVideoArticleAccessUserSelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so construction goes through bind. The arguments clear and dismiss are both
   * ImageViews, so their order in the call must match this signature; a swap would compile.
   */
  private DialogVideoArticleAccessUserSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView clear, @NonNull RoundLinearLayout dialogContent,
      @NonNull ImageView dismiss, @NonNull EditText input, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.input = input;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoArticleAccessUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoArticleAccessUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens explicitly so that
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_video_article_access_user_select, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Check order is clear, dismiss, input, recyclerView, submit, title. If, say, input and title
   * are both absent, input is the one reported.
   */
  @NonNull
  public static DialogVideoArticleAccessUserSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Reuses the root instead of looking up an id. A root of another type throws
      // ClassCastException here, before the remaining checks run.
      RoundLinearLayout dialogContent = (RoundLinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.input;
      // The looked-up view must be an EditText or a subclass of it; a view of another type with
      // this id fails with ClassCastException rather than the missing-view error.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogVideoArticleAccessUserSelectBinding((RoundLinearLayout) rootView, clear,
          dialogContent, dismiss, input, recyclerView, submit, title);
    }
    // Converts the id left by the failed check into its resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
