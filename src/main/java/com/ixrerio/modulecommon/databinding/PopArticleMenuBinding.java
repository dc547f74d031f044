/*
 * Wraps the pop_article_menu layout, a LinearLayout menu holding two LinearLayout entries,
 * applyFriend and complaint, separated by a plain View divider. bind finds those three views by id
 * in that order and reuses the root as menuContainer. It then builds the binding, or throws a
 * NullPointerException that names the first absent id.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

/**
 * 文章菜单弹窗
 */
public final class PopArticleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyFriend;

  @NonNull
  public final LinearLayout complaint;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout menuContainer;

  private PopArticleMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyFriend, @NonNull LinearLayout complaint,
      @NonNull View divider, @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.applyFriend = applyFriend;
    this.complaint = complaint;
    this.divider = divider;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArticleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_article_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArticleMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyFriend;
      LinearLayout applyFriend = ViewBindings.findChildViewById(rootView, id);
      if (applyFriend == null) {
        break missingId;
      }

      id = R.id.complaint;
      LinearLayout complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigning to View needs no narrower cast, so only an absent id, not a wrong class, can
      // make this step fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // menuContainer is the root, cast without a lookup; it and rootView refer to the same
      // LinearLayout.
      LinearLayout menuContainer = (LinearLayout) rootView;

      return new PopArticleMenuBinding((LinearLayout) rootView, applyFriend, complaint, divider,
          menuContainer);
    }
    // For example, a layout lacking complaint breaks out with id still set to R.id.complaint, so
    // the message ends in ":id/complaint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
