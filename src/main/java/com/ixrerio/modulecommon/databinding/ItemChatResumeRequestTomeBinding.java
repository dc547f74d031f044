/*
 * Gives typed access to the eight views of the item_chat_resume_request_tome layout, including the
 * agree, refuse and processed TextViews. inflate builds the layout and delegates to bind. bind
 * resolves each required child, starting with agree, and only then calls the private constructor.
 * If any lookup fails, nothing is constructed and a NullPointerException names the view. The
 * binding holds just these final references.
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

public final class ItemChatResumeRequestTomeBinding implements ViewBinding {
  /**
   * Identical to itemRoot; both come from the same root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView processed;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView requestLabel;

  @NonNull
  public final TextView status;

  /**
   * Private, so every instance has passed bind's presence checks for all nine references.
   */
  private ItemChatResumeRequestTomeBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull EasyImageView avatar, @NonNull LinearLayout itemRoot,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView processed,
      @NonNull TextView refuse, @NonNull TextView requestLabel, @NonNull TextView status) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.messageContainer = messageContainer;
    this.processed = processed;
    this.refuse = refuse;
    this.requestLabel = requestLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatResumeRequestTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatResumeRequestTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps root as the layout's own root for bind. With
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_resume_request_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatResumeRequestTomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order here is agree, avatar, messageContainer, processed, refuse, requestLabel, status. The
    // first absent view ends the block with id pointing at it.
    missingId: {
      // agree is checked first, so its absence is reported even before the root's type is checked.
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root itself serves as itemRoot. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.processed;
      TextView processed = ViewBindings.findChildViewById(rootView, id);
      if (processed == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.requestLabel;
      TextView requestLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemChatResumeRequestTomeBinding((LinearLayout) rootView, agree, avatar, itemRoot,
          messageContainer, processed, refuse, requestLabel, status);
    }
    // id holds the failed lookup. If both refuse and status were missing, the name ends in
    // "id/refuse", because refuse is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
