/*
 * Wraps the views of the layout item_chat_location_fromme in one holder with a typed field per
 * view: avatar, label, messageContainer, status, and the root again as itemRoot. Both inflate
 * overloads delegate to bind, which returns the holder only if every required child is found by
 * id. Otherwise it throws, naming the first one missing. getRoot and itemRoot refer to the same
 * LinearLayout.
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

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemChatLocationFrommeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView status;

  private ItemChatLocationFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot, @NonNull TextView label,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.label = label;
    this.messageContainer = messageContainer;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLocationFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The view is added by hand when attachToParent is true, and a null
   * parent then throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemChatLocationFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_location_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is avatar, label, messageContainer, status, and it stops at the first null. With
   * label and status both absent, the error names label.
   */
  @NonNull
  public static ItemChatLocationFrommeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root serves as itemRoot through this cast. A root of another class throws
      // ClassCastException here, after avatar is found.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemChatLocationFrommeBinding((LinearLayout) rootView, avatar, itemRoot, label,
          messageContainer, status);
    }
    // id is the lookup that just failed. getResourceName expands it to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
