/*
 * Gives typed access to the seven views of the item_chat_pmatch_msg_tome layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every required child by id and hands them to the private constructor. Callers that
 * already hold an inflated tree can call bind directly. An instance keeps only view references and
 * holds no other state, so one binding per inflated row is enough.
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

public final class ItemChatPmatchMsgTomeBinding implements ViewBinding {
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
  public final TextView moreMacth;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView viewDetail;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemChatPmatchMsgTomeBinding(@NonNull LinearLayout rootView, @NonNull EasyImageView avatar,
      @NonNull LinearLayout itemRoot, @NonNull TextView label,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView moreMacth,
      @NonNull TextView status, @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.label = label;
    this.messageContainer = messageContainer;
    this.moreMacth = moreMacth;
    this.status = status;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPmatchMsgTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPmatchMsgTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent only lets the root's layout attributes
    // be resolved against it; attaching is done by hand below. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_pmatch_msg_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPmatchMsgTomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id
    // naming the first view not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // itemRoot is the root itself, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      id = R.id.moreMacth;
      TextView moreMacth = ViewBindings.findChildViewById(rootView, id);
      if (moreMacth == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      return new ItemChatPmatchMsgTomeBinding((LinearLayout) rootView, avatar, itemRoot, label,
          messageContainer, moreMacth, status, viewDetail);
    }
    // For example, a layout lacking the avatar child produces a message ending in "id/avatar", in
    // the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
