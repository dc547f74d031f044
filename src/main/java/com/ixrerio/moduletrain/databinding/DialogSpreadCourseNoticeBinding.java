/*
 * Gives typed access to a notice dialog layout with a LinearLayout root: a rounded content panel,
 * a dismiss text view, a WebView for the body and a title text view. inflate creates the views
 * unattached and hands the root to bind. bind finds the four children under it in order and throws
 * on the first one missing.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.moduletrain.R;

public final class DialogSpreadCourseNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout dialogContent;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final WebView info;

  @NonNull
  public final TextView title;

  private DialogSpreadCourseNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout dialogContent, @NonNull TextView dismiss, @NonNull WebView info,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dismiss = dismiss;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpreadCourseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpreadCourseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root that bind casts. If attachToParent is
    // true, addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_spread_course_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpreadCourseNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogContent;
      RoundLinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.info;
      // The result is typed by assignment, so a view of another class under this id raises
      // ClassCastException here.
      WebView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSpreadCourseNoticeBinding((LinearLayout) rootView, dialogContent, dismiss,
          info, title);
    }
    // Reached only after a break, with id naming the first missing view, such as R.id.info if the
    // WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
