/*
 * Binds the dialog_goto_comment layout, whose LinearLayout root also serves as dialogContent.
 * Inside are an EditText input inside a RoundLinearLayout inputContainer, plus a submit TextView.
 * bind takes dialogContent from the root by cast, then looks up input, inputContainer and submit
 * in that order, throwing on the first that is absent. Both inflate overloads pass their new root
 * to bind.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

@SuppressWarnings("ALL")
public final class DialogGotoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; the binding keeps both fields pointing at it.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundLinearLayout inputContainer;

  @NonNull
  public final TextView submit;

  private DialogGotoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull EditText input,
      @NonNull RoundLinearLayout inputContainer, @NonNull TextView submit) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.input = input;
    this.inputContainer = inputContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root whose layout_* attributes take
    // effect only once it is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only because false is passed; with true it would return
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.dialog_goto_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoCommentBinding bind(@NonNull View rootView) {
    // dialogContent: android.widget.LinearLayout (the root view itself)
    String missingId;
    // Taken by cast rather than by id lookup, because the root itself is this view. A root that is
    // not a LinearLayout throws ClassCastException before any child lookup runs.
    LinearLayout dialogContent = (LinearLayout) rootView;

    // input: android.widget.EditText
    EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
    if (input == null) {
            missingId = rootView.getResources().getResourceName(R.id.input);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // inputContainer: com.flyco.roundview.RoundLinearLayout
    RoundLinearLayout inputContainer = ViewBindings.findChildViewById(rootView, R.id.inputContainer);
    // The cast to RoundLinearLayout happens at this assignment, so a view with this id but another
    // type fails with ClassCastException rather than the missing-view message.
    if (inputContainer == null) {
            missingId = rootView.getResources().getResourceName(R.id.inputContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // submit: android.widget.TextView
    TextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
    if (submit == null) {
            missingId = rootView.getResources().getResourceName(R.id.submit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // The root is handed over twice, as rootView and as dialogContent.
    return new DialogGotoCommentBinding((LinearLayout) rootView, dialogContent, input,
            inputContainer, submit);
  }
}
