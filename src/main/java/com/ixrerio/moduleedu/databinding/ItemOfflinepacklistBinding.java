/*
 * Wraps the offline pack list item layout, a RelativeLayout root with a RoundTextView and a
 * TextView, in typed fields. The inflate methods inflate the layout and hand the root to bind.
 * bind looks up each child by id and builds the instance only when all of them are found.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduleedu.R;

public final class ItemOfflinepacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView download;

  @NonNull
  public final TextView name;

  private ItemOfflinepacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView download, @NonNull TextView name) {
    this.rootView = rootView;
    this.download = download;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflinepacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflinepacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while attaching stays under the flag. A null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.item_offlinepacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflinepacklistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the error names the
    // first one absent. For example, if download is found but name is missing, the message ends in
    // id/name.
    missingId: {
      id = R.id.download;
      RoundTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemOfflinepacklistBinding((RelativeLayout) rootView, download, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
