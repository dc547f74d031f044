/*
 * Builds a typed holder for the item_campus_school_mate layout, a RelativeLayout row. The holder
 * has seven children: an addFriend RoundTextView, avatar, a container LinearLayout, distance and
 * nickname and remark TextViews, and a FlexboxLayout. Both inflate overloads end in bind, which
 * finds each child by id in turn and creates the holder only when none is missing. The fields stay
 * fixed for the holder's lifetime, but the views they refer to can still change.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public final class ItemCampusSchoolMateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView addFriend;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout container;

  /**
   * A plain TextView here; the code that sets it only gets TextView methods, with no rounded-view
   * styling API.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView remark;

  private ItemCampusSchoolMateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView addFriend, @NonNull EasyImageView avatar,
      @NonNull LinearLayout container, @NonNull TextView distance,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull TextView nickname, @NonNull TextView remark) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.avatar = avatar;
    this.container = container;
    this.distance = distance;
    this.flexBoxLayout = flexBoxLayout;
    this.nickname = nickname;
    this.remark = remark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampusSchoolMateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with parent null and attachToParent false, so the result is a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampusSchoolMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for LayoutParams at this point; if attachToParent is set, the
    // explicit addView below appends the root to it.
    View root = inflater.inflate(R.layout.item_campus_school_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampusSchoolMateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Searches run addFriend, avatar, container, distance, flexBoxLayout, nickname, remark;
    // because id is updated before each search, the block's exit leaves id pointing to the failed
    // one.
    missingId: {
      id = R.id.addFriend;
      RoundTextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container;
      // The container id must resolve to a LinearLayout or a subclass of it; any other view type
      // makes this assignment throw instead of breaking.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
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

      // Once all seven children are found, the root is cast to RelativeLayout and passed first,
      // matching the constructor's parameter order.
      return new ItemCampusSchoolMateBinding((RelativeLayout) rootView, addFriend, avatar, container,
          distance, flexBoxLayout, nickname, remark);
    }
    // If, say, everything but remark is present, the six earlier lookups pass and id is
    // R.id.remark when the exception message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
