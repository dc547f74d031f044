/*
 * Wraps the item_chat_custom_emoji_list layout in an object that holds typed references to its
 * root, icon and label views. The inflate overloads create the views and always pass the new root
 * to bind, so bind's checks apply whether a row is inflated here or an existing view is bound.
 * bind either returns a complete holder or throws, so every instance has non-null views.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.ScaleImageView;

public final class ItemChatCustomEmojiListBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; bind casts to it, so the layout's root element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id and assigned straight to a ScaleImageView, so a view of another type under
   * R.id.icon throws ClassCastException during bind.
   */
  @NonNull
  public final ScaleImageView icon;

  @NonNull
  public final TextView label;

  private ItemChatCustomEmojiListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards, so the result is the
    // row root rather than the parent; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_custom_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomEmojiListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves it naming
    // the first missing view; for example, if icon is found but label is not, the message names
    // label.
    missingId: {
      id = R.id.icon;
      ScaleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Both required children were found, so the holder is built; the cast fails if the root is
      // not a LinearLayout.
      return new ItemChatCustomEmojiListBinding((LinearLayout) rootView, icon, label);
    }
    // Turns the failing integer id into its full resource name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
