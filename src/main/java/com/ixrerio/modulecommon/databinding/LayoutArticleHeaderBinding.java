/*
 * Binds the layout_article_header layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds them to the parent and then binds
 * against that parent, so getRoot returns the caller's container, typed only as View. bind looks
 * up two ImageViews and three TextViews by id and fails on the first one absent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutArticleHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView isFriend;

  @NonNull
  public final TextView name;

  private LayoutArticleHeaderBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull TextView createTime, @NonNull TextView distance, @NonNull ImageView isFriend,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createTime = createTime;
    this.distance = distance;
    this.isFriend = isFriend;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent and there is no separate root to return.
    inflater.inflate(R.layout.layout_article_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArticleHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.isFriend;
      ImageView isFriend = ViewBindings.findChildViewById(rootView, id);
      if (isFriend == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No cast is applied, so any view whose children hold these five ids can be bound.
      return new LayoutArticleHeaderBinding(rootView, avatar, createTime, distance, isFriend, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
