/*
 * Gives typed access to the item_home_circle_articlelist_comment_fold layout: a RelativeLayout
 * root with a RoundLinearLayout, foldContainer. Control runs from inflate to bind: the view tree
 * is inflated without attaching, optionally added to a parent, then searched for foldContainer. If
 * that child is absent, bind throws a NullPointerException carrying its resource name, so every
 * returned binding has non-null fields.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundLinearLayout;

public final class ItemHomeCircleArticlelistCommentFoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout foldContainer;

  @NonNull
  public final RelativeLayout itemRoot;

  private ItemHomeCircleArticlelistCommentFoldBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout foldContainer, @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.foldContainer = foldContainer;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentFoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and its XML layout params are not
    // generated for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return this layout's root, which bind must receive.
    // Attaching happens just below.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_comment_fold, parent, false);
    if (attachToParent) {
      // attachToParent true together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentFoldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.foldContainer;
      // This searches all descendants of rootView and returns null when none has the foldContainer
      // id.
      RoundLinearLayout foldContainer = ViewBindings.findChildViewById(rootView, id);
      if (foldContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this throws ClassCastException. itemRoot is rootView
      // under a public name.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new ItemHomeCircleArticlelistCommentFoldBinding((RelativeLayout) rootView,
          foldContainer, itemRoot);
    }
    // For a missing foldContainer, the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
