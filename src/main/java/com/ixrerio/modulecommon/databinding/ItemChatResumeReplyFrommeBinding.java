/*
 * Gives typed access to the six views of the item_chat_resume_reply_fromme layout. Either inflate
 * overload inflates the layout without attaching, optionally adds it to the parent, and then
 * delegates to bind. bind looks up each required child in a fixed order and constructs the binding
 * only once all are present. If any is absent it throws, naming the missing view. Apart from the
 * final view references, no state is kept.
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

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemChatResumeReplyFrommeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final ImageView replyStatus;

  @NonNull
  public final TextView status;

  /**
   * Reached only from bind, so callers cannot build a binding with a missing or wrong view.
   */
  private ItemChatResumeReplyFrommeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView replyLabel,
      @NonNull ImageView replyStatus, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.replyLabel = replyLabel;
    this.replyStatus = replyStatus;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatResumeReplyFrommeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatResumeReplyFrommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so that bind always receives the layout's own root rather than
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_resume_reply_fromme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatResumeReplyFrommeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is avatar, then messageContainer, replyLabel, replyStatus and status;
    // whichever is missing first decides the error.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is reused as itemRoot rather than searched for. A root of another type fails this
      // cast with ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.replyLabel;
      TextView replyLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyLabel == null) {
        break missingId;
      }

      id = R.id.replyStatus;
      ImageView replyStatus = ViewBindings.findChildViewById(rootView, id);
      if (replyStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemChatResumeReplyFrommeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, replyLabel, replyStatus, status);
    }
    // id still holds the failed lookup's id, so getResourceName turns it into a readable name such
    // as one ending in "id/replyLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
