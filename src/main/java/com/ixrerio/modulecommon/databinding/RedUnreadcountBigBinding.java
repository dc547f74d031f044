/*
 * Binds the red_unreadcount_big layout into a parent the caller supplies and exposes its required
 * TextView unReadCount. inflate adds the layout's content to that parent and then binds the
 * parent, so getRoot is the parent. bind also works on a view that already holds the content. A
 * missing unReadCount ends in a NullPointerException naming the id.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class RedUnreadcountBigBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView unReadCount;

  private RedUnreadcountBigBinding(@NonNull View rootView, @NonNull TextView unReadCount) {
    this.rootView = rootView;
    this.unReadCount = unReadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedUnreadcountBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the content has nowhere else to go and bind
    // needs a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.red_unreadcount_big, parent);
    return bind(parent);
  }

  @NonNull
  public static RedUnreadcountBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.unReadCount;
      TextView unReadCount = ViewBindings.findChildViewById(rootView, id);
      if (unReadCount == null) {
        break missingId;
      }

      return new RedUnreadcountBigBinding(rootView, unReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
