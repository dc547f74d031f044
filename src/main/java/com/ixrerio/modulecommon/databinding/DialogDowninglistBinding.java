/*
 * Binds the dialog_downinglist layout, whose LinearLayout root also serves as the content view,
 * plus a RecyclerView and a titleTip label. The inflate overloads build the tree and call bind.
 * bind looks up only the two children and reuses the root for both rootView and dialogContent.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class DialogDowninglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout object as rootView, not to a child. Changes made through
   * dialogContent affect the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTip;

  private DialogDowninglistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTip) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.recyclerView = recyclerView;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDowninglistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDowninglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so a true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_downinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDowninglistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the dialog content.
      LinearLayout dialogContent = (LinearLayout) rootView;

      // Only recycler_view and titleTip are searched. findChildViewById looks only below the root,
      // so the content view could not be found this way.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object, cast to LinearLayout. A root
      // of another class already fails at the earlier cast.
      return new DialogDowninglistBinding((LinearLayout) rootView, dialogContent, recyclerView,
          titleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
