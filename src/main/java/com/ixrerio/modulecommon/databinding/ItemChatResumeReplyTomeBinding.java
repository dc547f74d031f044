/*
 * Gives typed access to the eight views of the item_chat_resume_reply_tome layout. inflate
 * produces the tree, and bind checks that each needed child exists before the private constructor
 * stores them. The class holds these final references and nothing else, so code that fills a row
 * reads fields instead of calling findViewById. The no-parent inflate overload simply forwards to
 * the three-argument form with null and false.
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

public final class ItemChatResumeReplyTomeBinding implements ViewBinding {
  /**
   * The layout's root. bind also exposes it as itemRoot, so both fields point to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  /**
   * A TextView found under R.id.replyData, which sets this layout apart from the fromme variant's
   * field set.
   */
  @NonNull
  public final TextView replyData;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final ImageView replyStatus;

  @NonNull
  public final TextView status;

  /**
   * Private: bind is the only path, so all eight references are guaranteed non-null when an
   * instance exists.
   */
  private ItemChatResumeReplyTomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView replyData,
      @NonNull TextView replyLabel, @NonNull ImageView replyStatus, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.replyData = replyData;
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
  public static ItemChatResumeReplyTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatResumeReplyTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params; attachToParent is applied afterwards through
    // addView. Passing true with a null parent would throw at that call.
    View root = inflater.inflate(R.layout.item_chat_resume_reply_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatResumeReplyTomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run avatar, messageContainer, replyData, replyLabel, replyStatus, status. Each
    // failure breaks out with id set to that view, so later views are not checked.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup is needed for itemRoot, since it is the root itself. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.replyData;
      TextView replyData = ViewBindings.findChildViewById(rootView, id);
      if (replyData == null) {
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

      return new ItemChatResumeReplyTomeBinding((LinearLayout) rootView, avatar, itemRoot,
          messageContainer, replyData, replyLabel, replyStatus, status);
    }
    // For example, if only replyData is missing, the exception text ends in "id/replyData",
    // because every earlier lookup succeeded and id was last set there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
