/*
 * Binds the item_video_user_ask_access layout: a LinearLayout root holding an avatar image, a
 * FrameLayout, a label container, two TextViews and a RoundTextView. inflate builds the tree and
 * defers to bind. bind resolves each child by id, reports the first absent one by name, and
 * constructs the binding only when all are found. The root is exposed twice, through getRoot and
 * through the itemRoot field, and both refer to the same object.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemVideoUserAskAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * Not looked up by id: bind stores the root itself here, so itemRoot and getRoot() return the
   * same view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RoundTextView remove;

  private ItemVideoUserAskAccessBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout labelContainer,
      @NonNull TextView messageLabel, @NonNull TextView nickName, @NonNull RoundTextView remove) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.itemRoot = itemRoot;
    this.labelContainer = labelContainer;
    this.messageLabel = messageLabel;
    this.nickName = nickName;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoUserAskAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoUserAskAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params without attaching
    // it. The addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_user_ask_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoUserAskAccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // This cast runs between the lookups. A root that isn't a LinearLayout therefore throws
      // ClassCastException after avatar and avatarContainer are found but before labelContainer is
      // searched.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.remove;
      RoundTextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ItemVideoUserAskAccessBinding((LinearLayout) rootView, avatar, avatarContainer,
          itemRoot, labelContainer, messageLabel, nickName, remove);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null; for example, it is R.id.nickName if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
