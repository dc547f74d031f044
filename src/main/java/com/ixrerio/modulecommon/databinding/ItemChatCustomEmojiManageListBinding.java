/*
 * Wraps the item_chat_custom_emoji_manage_list layout in a holder for its root and four required
 * child views. Either inflate overload creates the row and hands its root to bind. bind looks up
 * each child in a fixed order and stops at the first one it cannot find, so a holder exists only
 * when every view was found. Fields are final and set once in the private constructor, so a
 * holder's references never change after bind returns.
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

import com.github.easyview.EasyRelativeLayout;
import com.ixrerio.modulecommon.R;

public final class ItemChatCustomEmojiManageListBinding implements ViewBinding {
  /**
   * Root of the row and the value returned by getRoot; bind obtains it by a cast, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so the view under R.id.container must be an EasyRelativeLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final EasyRelativeLayout container;

  @NonNull
  public final TextView delIndex;

  /**
   * Typed only as View, so any kind of view under R.id.delLayer satisfies the lookup.
   */
  @NonNull
  public final View delLayer;

  @NonNull
  public final ImageView icon;

  private ItemChatCustomEmojiManageListBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRelativeLayout container, @NonNull TextView delIndex, @NonNull View delLayer,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.delIndex = delIndex;
    this.delLayer = delLayer;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomEmojiManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent and without attaching it, so layout params from a container
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomEmojiManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards returns the row itself instead
    // of the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_custom_emoji_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomEmojiManageListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of the block reports the right view;
    // for example, if container and delIndex are found but delLayer is not, the exception names
    // delLayer.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the views below rootView and skips rootView itself, so each id
      // must belong to a descendant.
      EasyRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delIndex;
      TextView delIndex = ViewBindings.findChildViewById(rootView, id);
      if (delIndex == null) {
        break missingId;
      }

      id = R.id.delLayer;
      View delLayer = ViewBindings.findChildViewById(rootView, id);
      if (delLayer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws if the layout's top view
      // is not a LinearLayout.
      return new ItemChatCustomEmojiManageListBinding((LinearLayout) rootView, container, delIndex,
          delLayer, icon);
    }
    // The resource name of the last id tried, such as package:id/icon, makes the exception show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
