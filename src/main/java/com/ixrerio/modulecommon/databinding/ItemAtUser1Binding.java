/*
 * Inflates item_at_user1 and binds it into a holder whose avatar, check and userName fields point
 * into the inflated LinearLayout. inflate always finishes through bind, so a holder is returned
 * only when all three views are present. bind can also be called directly on a view that was
 * inflated earlier.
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

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemAtUser1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final EasyImageView check;

  @NonNull
  public final TextView userName;

  private ItemAtUser1Binding(@NonNull LinearLayout rootView, @NonNull EasyImageView avatar,
      @NonNull EasyImageView check, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.check = check;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtUser1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation so that bind always receives the layout's
    // own root, whatever the caller chooses.
    View root = inflater.inflate(R.layout.item_at_user1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtUser1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The three lookups run in the order avatar, check, userName. The first one that returns null
    // ends the block, and id is left naming that view for the message below.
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

      // The root must be a LinearLayout; the cast comes only after every child is found.
      return new ItemAtUser1Binding((LinearLayout) rootView, avatar, check, userName);
    }
    // For example, when avatar is present but check is missing, id equals R.id.check, and the
    // exception names that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
