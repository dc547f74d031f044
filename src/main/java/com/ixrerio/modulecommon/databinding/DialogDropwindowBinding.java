/*
 * Inflates the dialog_dropwindow layout, or wraps an already inflated view, and exposes its
 * LinearLayout root and the RecyclerView with id recycler_view. Both inflate overloads end in
 * bind, which does the lookup and throws if the list is absent, so a returned binding never holds
 * a null field.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

@SuppressWarnings("ALL")
public final class DialogDropwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogDropwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDropwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until a caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDropwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes the call
    // return the inflated root; with true it would return parent, and bind would be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_dropwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDropwindowBinding bind(@NonNull View rootView) {
    // recyclerView: androidx.recyclerview.widget.RecyclerView
    String missingId;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    // A missing list aborts with a NullPointerException whose message carries the full resource
    // name, ending in id/recycler_view.
    if (recyclerView == null) {
            missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    return new DialogDropwindowBinding((LinearLayout) rootView, recyclerView);
  }
}
