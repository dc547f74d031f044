/*
 * Binds the red_unread layout into an existing parent and exposes its required RoundTextView
 * redDot. inflate adds the content straight into the parent and then binds the parent itself.
 * getRoot therefore returns the caller's parent, not a new view.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public final class RedUnreadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundTextView redDot;

  private RedUnreadBinding(@NonNull View rootView, @NonNull RoundTextView redDot) {
    this.rootView = rootView;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind searches
    // parent for redDot.
    inflater.inflate(R.layout.red_unread, parent);
    return bind(parent);
  }

  @NonNull
  public static RedUnreadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.redDot;
      RoundTextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new RedUnreadBinding(rootView, redDot);
    }
    // This point is reached only when redDot was not found; the message carries the id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
