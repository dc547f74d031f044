/*
 * Wraps the layout_file_menu layout in an object whose fields reach its RelativeLayout root and
 * its TextViews delete, download and rename. Both inflate overloads build the view tree and hand
 * it to bind, which also wraps a tree that already exists. bind finds each child by id and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class LayoutFileMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView rename;

  private LayoutFileMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull TextView download, @NonNull TextView rename) {
    this.rootView = rootView;
    this.delete = delete;
    this.download = download;
    this.rename = rename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Lookups run in field order. If delete and download are found but rename is not, id still
    // holds R.id.rename and the message names that resource.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root view is not a RelativeLayout.
      return new LayoutFileMenuBinding((RelativeLayout) rootView, delete, download, rename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
