/*
 * Binds the item_chat_msg_withdraw_tome layout, which exposes no child views, only its
 * LinearLayout root through getRoot and itemRoot; inflate loads the layout and bind wraps it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.modulecommon.R;

public final class ItemChatMsgWithdrawTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemChatMsgWithdrawTomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgWithdrawTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgWithdrawTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_msg_withdraw_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgWithdrawTomeBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and casting null would succeed, so this
    // check rejects it by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemRoot and rootView hold the same object; a root of another type fails this cast.
    LinearLayout itemRoot = (LinearLayout) rootView;

    return new ItemChatMsgWithdrawTomeBinding((LinearLayout) rootView, itemRoot);
  }
}
