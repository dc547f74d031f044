/*
 * Wraps the views of the layout item_chat_job_sorry_msg_fromme in one holder with a typed field
 * per view. The inflate overloads end in bind, which looks up avatar, label, messageContainer and
 * status by id. It returns a holder only if all four exist and otherwise throws, naming the first
 * missing one. itemRoot is the root LinearLayout itself, the same object getRoot returns.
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

public final class ItemChatJobSorryMsgFrommeBinding implements ViewBinding {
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

  private ItemChatJobSorryMsgFrommeBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatJobSorryMsgFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, and the inflater never attaches. attachToParent
   * true adds the view by hand, which throws a NullPointerException when parent is null.
   */
  @NonNull
  public static ItemChatJobSorryMsgFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_job_sorry_msg_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run avatar, label, messageContainer, status and stop at the first null. With label and
   * status both absent, only label is named.
   */
  @NonNull
  public static ItemChatJobSorryMsgFrommeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root becomes itemRoot by cast alone. A root of another class throws ClassCastException
      // here, after avatar is found.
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

      return new ItemChatJobSorryMsgFrommeBinding((LinearLayout) rootView, avatar, itemRoot, label,
          messageContainer, status);
    }
    // Control arrives only by a break, so id is the failed lookup. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
