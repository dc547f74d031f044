/*
 * Holds typed references to the item_aichat_list_select_tome layout: a LinearLayout root, four
 * children found by ID, and itemRoot. inflate builds the tree and passes it to bind, which finds
 * each child in turn and throws on the first missing one. Otherwise bind returns a binding whose
 * public fields are all non-null.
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

public final class ItemAichatListSelectTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout selectList;

  private ItemAichatListSelectTomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView msg,
      @NonNull LinearLayout selectList) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.msg = msg;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAichatListSelectTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAichatListSelectTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, so parent must be non-null if
    // attachToParent is true. Passing parent here still lets the root take its layout params from
    // it.
    View root = inflater.inflate(R.layout.item_aichat_list_select_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAichatListSelectTomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id left at the ID that failed. If
    // avatar exists but selectList does not, the message names selectList.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // itemRoot needs no lookup because it is the root view. A root of any other class throws
      // ClassCastException at this cast.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.selectList;
      LinearLayout selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      return new ItemAichatListSelectTomeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, msg, selectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
