/*
 * Wraps the views of the layout item_chat_interview_request_tome in one holder with a typed field
 * per view. Besides the avatar, message container, label and status it also binds agree, refuse
 * and processed text views. Both inflate overloads delegate to bind, which looks up each required
 * child by id and throws on the first one it cannot find, naming it. getRoot and itemRoot expose
 * the same root LinearLayout.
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

/**
 * Instances exist only through bind, so every field of a holder refers to a view that was found in
 * the bound tree.
 */
public final class ItemChatInterviewRequestTomeBinding implements ViewBinding {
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

  private ItemChatInterviewRequestTomeBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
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
  public static ItemChatInterviewRequestTomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, since the inflater is told not to attach. With
   * attachToParent true the view is added by hand, and a null parent then throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemChatInterviewRequestTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_interview_request_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in the order agree, avatar, messageContainer, processed, refuse,
   * requestLabel, status. The first null wins, so a layout missing both processed and status
   * reports processed.
   */
  @NonNull
  public static ItemChatInterviewRequestTomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // agree is checked before avatar here, unlike the other holders, which start with avatar. A
      // missing agree view is therefore reported before anything else.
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

      // itemRoot comes from casting the root, which is reached only after agree and avatar are
      // both found. A root of another class throws ClassCastException at this point.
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

      return new ItemChatInterviewRequestTomeBinding((LinearLayout) rootView, agree, avatar, itemRoot,
          messageContainer, processed, refuse, requestLabel, status);
    }
    // id holds the lookup that failed. getResourceName gives its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
