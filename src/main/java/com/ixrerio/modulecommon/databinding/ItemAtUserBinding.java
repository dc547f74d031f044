/*
 * Binds the item_at_user layout, whose root is a RelativeLayout, to three typed fields: avatar,
 * check and userName. The inflate overloads build the tree and always end in bind. bind fills the
 * fields only after every view is found, and otherwise throws, naming the first id that is absent.
 */
package com.ixrerio.modulecommon.databinding;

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
import com.ixrerio.modulecommon.R;

public final class ItemAtUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final EasyImageView check;

  @NonNull
  public final TextView userName;

  private ItemAtUserBinding(@NonNull RelativeLayout rootView, @NonNull EasyImageView avatar,
      @NonNull EasyImageView check, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.check = check;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the returned root has no LayoutParams until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build RelativeLayout-compatible params
    // for the parent without adding the view; the explicit addView that follows does that.
    View root = inflater.inflate(R.layout.item_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A labelled block acts as a single exit for failure: a break from any of the three checks
    // jumps past the return, with id still set to the failed lookup.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check;
      EasyImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root element has that type; any other root
      // type throws ClassCastException after the lookups succeed.
      return new ItemAtUserBinding((RelativeLayout) rootView, avatar, check, userName);
    }
    // For example, if only userName is missing, avatar and check succeed, and the message is the
    // fixed prefix plus the resource name of R.id.userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
