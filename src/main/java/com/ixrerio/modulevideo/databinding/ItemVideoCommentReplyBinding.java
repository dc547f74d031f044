/*
 * Holds typed references into the item_video_comment_reply layout, which has the same four
 * required children as the top-level comment item: avatar, talkText, timeAndAddress and userName.
 * The inflate overloads create the layout and forward its root to bind. bind resolves the children
 * in a fixed order and fails on the first one it cannot find. A RelativeLayout root is required,
 * and the binding object never exists in a partly filled state.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.chat.ChatInputTextView;
import com.ixrerio.modulevideo.R;

/**
 * Every field is assigned once in the private constructor and is never null, because bind returns
 * only after all four lookups succeed.
 */
public final class ItemVideoCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final ChatInputTextView talkText;

  @NonNull
  public final TextView timeAndAddress;

  @NonNull
  public final TextView userName;

  private ItemVideoCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView avatar, @NonNull ChatInputTextView talkText,
      @NonNull TextView timeAndAddress, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.talkText = talkText;
    this.timeAndAddress = timeAndAddress;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply its layout
    // params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflated item view is returned even when a parent
    // is given. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path. The last value
    // written to id records which view was missing.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.talkText;
      ChatInputTextView talkText = ViewBindings.findChildViewById(rootView, id);
      if (talkText == null) {
        break missingId;
      }

      id = R.id.timeAndAddress;
      TextView timeAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (timeAndAddress == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the reply layout's root is not a RelativeLayout.
      return new ItemVideoCommentReplyBinding((RelativeLayout) rootView, avatar, talkText,
          timeAndAddress, userName);
    }
    // The exception names the missing view by its resource name, which is easier to trace than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
