/*
 * Gives typed access to the item_article_like_list layout: inflate builds the view tree and passes
 * its root to bind, which looks up seven descendant views by id and hands them, with the root, to
 * the private constructor. Callers then use the public final fields for the row's parts and
 * getRoot for the LinearLayout that holds them.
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

public final class ItemArticleLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RoundLinearLayout genderContainer;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView remark;

  private ItemArticleLikeListBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull EasyImageView avatar, @NonNull TextView distance,
      @NonNull RoundLinearLayout genderContainer, @NonNull ImageView genderIcon,
      @NonNull TextView nickname, @NonNull TextView remark) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.distance = distance;
    this.genderContainer = genderContainer;
    this.genderIcon = genderIcon;
    this.nickname = nickname;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are made from a parent, so the layout_ attributes on the
    // layout's root element are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false only so it can shape the root's
    // LayoutParams; adding to the parent happens below and only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleLikeListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the view that was not found;
    // the order is age, avatar, distance, genderContainer, genderIcon, nickname, remark, and only
    // the first gap is reported.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      RoundLinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new ItemArticleLikeListBinding((LinearLayout) rootView, age, avatar, distance,
          genderContainer, genderIcon, nickname, remark);
    }
    // Reached only through a break: if age and avatar exist but distance does not, id still holds
    // R.id.distance and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
