/*
 * Binds the item_campus_near_fate layout, with a RelativeLayout root, to eight typed views:
 * addFriend and distance as RoundTextView, avatar, a LinearLayout container, a FlexboxLayout,
 * nickname, remark and the toTalk image. inflate turns the layout into a tree and passes its root
 * to bind. bind collects the children by id, in field order, and builds the holder only if all
 * eight are present. Callers use the fields to fill a row and getRoot to place it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemCampusNearFateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView addFriend;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as RoundTextView rather than plain TextView, so a caller can use both the text and the
   * rounded-view styling of the same view.
   */
  @NonNull
  public final RoundTextView distance;

  /**
   * A FlexboxLayout; its children are not bound here, so anything placed inside it is found or
   * added by the caller.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView toTalk;

  private ItemCampusNearFateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView addFriend, @NonNull EasyImageView avatar,
      @NonNull LinearLayout container, @NonNull RoundTextView distance,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull TextView nickname, @NonNull TextView remark,
      @NonNull ImageView toTalk) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.avatar = avatar;
    this.container = container;
    this.distance = distance;
    this.flexBoxLayout = flexBoxLayout;
    this.nickname = nickname;
    this.remark = remark;
    this.toTalk = toTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampusNearFateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without parent-derived LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampusNearFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's declared layout_ sizes; the view
    // joins parent only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_campus_near_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampusNearFateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups in the order addFriend, avatar, container, distance, flexBoxLayout, nickname,
    // remark, toTalk; each stores its id first, so the first null found is the one reported.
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
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.distance;
      RoundTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      // The lookup is typed by the local variable, so if the view with this id is not a
      // FlexboxLayout, the assignment fails with a ClassCastException, not with the missing-view
      // message.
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

      id = R.id.toTalk;
      ImageView toTalk = ViewBindings.findChildViewById(rootView, id);
      if (toTalk == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight children are confirmed, so it checks
      // the root's type last.
      return new ItemCampusNearFateBinding((RelativeLayout) rootView, addFriend, avatar, container,
          distance, flexBoxLayout, nickname, remark, toTalk);
    }
    // Example: a tree holding addFriend, avatar and container but no distance breaks with id equal
    // to R.id.distance, so the message names distance and not any later view that may also be
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
