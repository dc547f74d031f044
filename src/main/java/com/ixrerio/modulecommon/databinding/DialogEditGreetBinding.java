/*
 * Holds typed references to the views of the dialog_edit_greet layout: a FrameLayout root, a
 * RoundLinearLayout content panel, an EditText input beside a count TextView, a dismiss icon, an
 * isDefault icon inside the isDefaultSet row, and the submit and title texts. A caller gets a
 * binding from either inflate overload, or from bind on a view that is already inflated. Every
 * path ends in bind, which resolves the eight child views in a fixed order and throws on the first
 * one that is absent, so a returned binding has every field set.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

@SuppressWarnings("ALL")
public final class DialogEditGreetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView isDefault;

  @NonNull
  public final LinearLayout isDefaultSet;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private DialogEditGreetBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull RoundLinearLayout dialogContent, @NonNull ImageView dismiss, @NonNull EditText input,
      @NonNull ImageView isDefault, @NonNull LinearLayout isDefaultSet, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.input = input;
    this.isDefault = isDefault;
    this.isDefaultSet = isDefaultSet;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attach, so the caller must add getRoot() to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_greet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGreetBinding bind(@NonNull View rootView) {
    // count: android.widget.TextView
    String missingId;
    // missingId is shared by all eight checks and is filled only on the failure path, just before
    // the throw.
    TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
    // Lookups run in alphabetical order of field name (count, dialogContent, dismiss, input,
    // isDefault, isDefaultSet, submit, title). If several views are missing, only the first is
    // reported: with both input and title gone, the message names input.
    if (count == null) {
            missingId = rootView.getResources().getResourceName(R.id.count);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // dialogContent: com.flyco.roundview.RoundLinearLayout
    RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, R.id.dialogContent);
    if (dialogContent == null) {
            missingId = rootView.getResources().getResourceName(R.id.dialogContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // dismiss: android.widget.ImageView
    ImageView dismiss = ViewBindings.findChildViewById(rootView, R.id.dismiss);
    if (dismiss == null) {
            missingId = rootView.getResources().getResourceName(R.id.dismiss);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // input: android.widget.EditText
    EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
    if (input == null) {
            missingId = rootView.getResources().getResourceName(R.id.input);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // isDefault: android.widget.ImageView
    ImageView isDefault = ViewBindings.findChildViewById(rootView, R.id.isDefault);
    if (isDefault == null) {
            missingId = rootView.getResources().getResourceName(R.id.isDefault);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // isDefaultSet: android.widget.LinearLayout
    LinearLayout isDefaultSet = ViewBindings.findChildViewById(rootView, R.id.isDefaultSet);
    if (isDefaultSet == null) {
            missingId = rootView.getResources().getResourceName(R.id.isDefaultSet);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // submit: android.widget.TextView
    TextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
    if (submit == null) {
            missingId = rootView.getResources().getResourceName(R.id.submit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // title: android.widget.TextView
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
            missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // The root is cast to FrameLayout, so a layout whose top view changes type fails here with
    // ClassCastException, after all eight lookups have succeeded.
    return new DialogEditGreetBinding((FrameLayout) rootView, count, dialogContent, dismiss, input,
            isDefault, isDefaultSet, submit, title);
  }
}
