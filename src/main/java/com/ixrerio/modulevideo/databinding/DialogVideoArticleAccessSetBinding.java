/*
 * Holds direct references to the views of the dialog_video_article_access_set layout, whose root
 * is a RoundLinearLayout. Apart from countLabel and dismiss, the fields form five groups of a
 * LinearLayout, an ImageView and a TextView that share a name prefix. A binding can be created in
 * two ways: callers either inflate the layout through one of the two inflate overloads, or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by id
 * and throws if any is absent. Every view field is final and set once in the private constructor,
 * and getRoot returns the same object that dialogContent holds.
 */
package com.ixrerio.modulevideo.databinding;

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

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogVideoArticleAccessSetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as dialogContent, because bind casts the
   * root for both instead of searching for a child.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout allowAll;

  @NonNull
  public final ImageView allowAllImg;

  @NonNull
  public final TextView allowAllLabel;

  @NonNull
  public final LinearLayout allowFocus;

  @NonNull
  public final ImageView allowFocusImg;

  @NonNull
  public final TextView allowFocusLabel;

  @NonNull
  public final LinearLayout allowPart;

  @NonNull
  public final ImageView allowPartImg;

  @NonNull
  public final TextView allowPartLabel;

  @NonNull
  public final TextView countLabel;

  /**
   * This is not a separate child but the cast root view, so any change made through this field
   * also changes what getRoot returns.
   */
  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout notAllowPart;

  @NonNull
  public final ImageView notAllowPartImg;

  @NonNull
  public final TextView notAllowPartLabel;

  @NonNull
  public final LinearLayout onlySelf;

  @NonNull
  public final ImageView onlySelfImg;

  @NonNull
  public final TextView onlySelfLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameters include five LinearLayouts, six ImageViews and six TextViews, so the
   * argument order in bind must match this parameter order exactly: a swap between two parameters
   * of the same type still compiles and silently wires the wrong view.
   */
  private DialogVideoArticleAccessSetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout allowAll, @NonNull ImageView allowAllImg,
      @NonNull TextView allowAllLabel, @NonNull LinearLayout allowFocus,
      @NonNull ImageView allowFocusImg, @NonNull TextView allowFocusLabel,
      @NonNull LinearLayout allowPart, @NonNull ImageView allowPartImg,
      @NonNull TextView allowPartLabel, @NonNull TextView countLabel,
      @NonNull RoundLinearLayout dialogContent, @NonNull ImageView dismiss,
      @NonNull LinearLayout notAllowPart, @NonNull ImageView notAllowPartImg,
      @NonNull TextView notAllowPartLabel, @NonNull LinearLayout onlySelf,
      @NonNull ImageView onlySelfImg, @NonNull TextView onlySelfLabel) {
    this.rootView = rootView;
    this.allowAll = allowAll;
    this.allowAllImg = allowAllImg;
    this.allowAllLabel = allowAllLabel;
    this.allowFocus = allowFocus;
    this.allowFocusImg = allowFocusImg;
    this.allowFocusLabel = allowFocusLabel;
    this.allowPart = allowPart;
    this.allowPartImg = allowPartImg;
    this.allowPartLabel = allowPartLabel;
    this.countLabel = countLabel;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.notAllowPart = notAllowPart;
    this.notAllowPartImg = notAllowPartImg;
    this.notAllowPartLabel = notAllowPartLabel;
    this.onlySelf = onlySelf;
    this.onlySelfImg = onlySelfImg;
    this.onlySelfLabel = onlySelfLabel;
  }

  /**
   * Narrows the ViewBinding return type to RoundLinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoArticleAccessSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root, and nothing is
    // attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoArticleAccessSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent then only supplies layout params, and the
    // returned view is the layout root rather than the parent, which bind needs; attachment is
    // done explicitly below.
    View root = inflater.inflate(R.layout.dialog_video_article_access_set, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only when all of them are
   * found. The id reported is the first missing one in check order: if both dismiss and onlySelf
   * are absent, the message names dismiss, because its check runs first.
   */
  @NonNull
  public static DialogVideoArticleAccessSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next one, and the only normal exit is the return
    // at the end of the block. Reaching the code after the block therefore always means some
    // lookup returned null.
    missingId: {
      id = R.id.allowAll;
      // findChildViewById searches the root's descendants, not the root itself, so a view is found
      // here only if it sits below the root.
      LinearLayout allowAll = ViewBindings.findChildViewById(rootView, id);
      if (allowAll == null) {
        break missingId;
      }

      id = R.id.allowAllImg;
      ImageView allowAllImg = ViewBindings.findChildViewById(rootView, id);
      if (allowAllImg == null) {
        break missingId;
      }

      id = R.id.allowAllLabel;
      TextView allowAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowAllLabel == null) {
        break missingId;
      }

      id = R.id.allowFocus;
      LinearLayout allowFocus = ViewBindings.findChildViewById(rootView, id);
      if (allowFocus == null) {
        break missingId;
      }

      id = R.id.allowFocusImg;
      ImageView allowFocusImg = ViewBindings.findChildViewById(rootView, id);
      if (allowFocusImg == null) {
        break missingId;
      }

      id = R.id.allowFocusLabel;
      TextView allowFocusLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowFocusLabel == null) {
        break missingId;
      }

      id = R.id.allowPart;
      LinearLayout allowPart = ViewBindings.findChildViewById(rootView, id);
      if (allowPart == null) {
        break missingId;
      }

      id = R.id.allowPartImg;
      ImageView allowPartImg = ViewBindings.findChildViewById(rootView, id);
      if (allowPartImg == null) {
        break missingId;
      }

      id = R.id.allowPartLabel;
      TextView allowPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowPartLabel == null) {
        break missingId;
      }

      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // If the layout root is not a RoundLinearLayout, this throws ClassCastException rather than
      // the missing-view NullPointerException.
      RoundLinearLayout dialogContent = (RoundLinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.notAllowPart;
      LinearLayout notAllowPart = ViewBindings.findChildViewById(rootView, id);
      if (notAllowPart == null) {
        break missingId;
      }

      id = R.id.notAllowPartImg;
      ImageView notAllowPartImg = ViewBindings.findChildViewById(rootView, id);
      if (notAllowPartImg == null) {
        break missingId;
      }

      id = R.id.notAllowPartLabel;
      TextView notAllowPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAllowPartLabel == null) {
        break missingId;
      }

      id = R.id.onlySelf;
      LinearLayout onlySelf = ViewBindings.findChildViewById(rootView, id);
      if (onlySelf == null) {
        break missingId;
      }

      id = R.id.onlySelfImg;
      ImageView onlySelfImg = ViewBindings.findChildViewById(rootView, id);
      if (onlySelfImg == null) {
        break missingId;
      }

      id = R.id.onlySelfLabel;
      TextView onlySelfLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlySelfLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object that
      // dialogContent holds.
      return new DialogVideoArticleAccessSetBinding((RoundLinearLayout) rootView, allowAll,
          allowAllImg, allowAllLabel, allowFocus, allowFocusImg, allowFocusLabel, allowPart,
          allowPartImg, allowPartLabel, countLabel, dialogContent, dismiss, notAllowPart,
          notAllowPartImg, notAllowPartLabel, onlySelf, onlySelfImg, onlySelfLabel);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException instead if the id is not in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means bind never returns a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
