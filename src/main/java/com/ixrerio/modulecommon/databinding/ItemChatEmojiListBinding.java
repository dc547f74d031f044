/*
 * Wraps the item_chat_emoji_list layout in a holder with typed icon and label references plus the
 * root. Both inflate overloads end in bind, which finds the two children in order and either
 * returns a complete holder or throws a NullPointerException naming the first view it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class ItemChatEmojiListBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from a cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass placed under R.id.icon is accepted.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemChatEmojiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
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
  public static ItemChatEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the row rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmojiListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup misses, the break leaves id
    // pointing at that view, for example label when icon was found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only reached when both lookups returned a view; the cast throws if the root is not a
      // LinearLayout.
      return new ItemChatEmojiListBinding((LinearLayout) rootView, icon, label);
    }
    // Converts the integer id into a readable resource name, of the form package:id/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
