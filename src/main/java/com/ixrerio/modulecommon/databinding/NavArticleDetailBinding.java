/*
 * Wraps the nav_article_detail view tree, a LinearLayout root with nine child views. Six are
 * ImageViews (avatar, delCircle, isFriend, menu, nav1Back, share) and three are TextViews
 * (createTime, distance, name), and the root is also exposed as nav1Titlebar. inflate builds the
 * tree and hands it to bind, which looks up the children in field order and stops at the first
 * missing one.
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

import com.ixrerio.modulecommon.R;

public final class NavArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView delCircle;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView isFriend;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nav1Back;

  /**
   * This is the same object as rootView, because bind assigns the root here rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final ImageView share;

  private NavArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView createTime, @NonNull ImageView delCircle, @NonNull TextView distance,
      @NonNull ImageView isFriend, @NonNull ImageView menu, @NonNull TextView name,
      @NonNull ImageView nav1Back, @NonNull LinearLayout nav1Titlebar, @NonNull ImageView share) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createTime = createTime;
    this.delCircle = delCircle;
    this.distance = distance;
    this.isFriend = isFriend;
    this.menu = menu;
    this.name = name;
    this.nav1Back = nav1Back;
    this.nav1Titlebar = nav1Titlebar;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. attachToParent true requires a non-null parent, because
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.nav_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavArticleDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step stores the wanted id before the search. Breaking out of this block therefore
    // leaves id naming the first missing view, and views after it are not searched.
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

      id = R.id.delCircle;
      ImageView delCircle = ViewBindings.findChildViewById(rootView, id);
      if (delCircle == null) {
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

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      // The root is used as nav1Titlebar: it is cast rather than searched, so id still holds
      // R.id.nav1Back here. If share is then missing, id is reassigned first, so the message names
      // share.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new NavArticleDetailBinding((LinearLayout) rootView, avatar, createTime, delCircle,
          distance, isFriend, menu, name, nav1Back, nav1Titlebar, share);
    }
    // Example: if every view is present except menu, the block breaks with id equal to R.id.menu,
    // and the exception carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
