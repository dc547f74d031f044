/*
 * Binds the item_video_comment layout to typed view references. inflate builds the layout
 * detached, adds it to the parent only when asked, and passes the item root to bind. bind looks up
 * each required child by ID and builds the holder. The root must be a RelativeLayout, and the
 * avatar, talkText, timeAndAddress and userName views must all be present, or bind throws before
 * any holder exists. Callers keep the returned object and read its public fields instead of
 * searching the tree again.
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
 * Instances are created only through bind, so every field is non-null once an object exists.
 */
public final class ItemVideoCommentBinding implements ViewBinding {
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

  private ItemVideoCommentBinding(@NonNull RelativeLayout rootView,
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
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view gets no layout params from a parent and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still lets the parent supply layout
    // params during inflation, and it means bind always gets the item's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the ID of
    // the first view that was not found.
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root fails
      // here with ClassCastException.
      return new ItemVideoCommentBinding((RelativeLayout) rootView, avatar, talkText,
          timeAndAddress, userName);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
