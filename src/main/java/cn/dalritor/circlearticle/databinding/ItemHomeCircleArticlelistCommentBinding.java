/*
 * Gives typed access to the item_home_circle_articlelist_comment layout: a RelativeLayout root
 * with a RoundLinearLayout, commentContainer, and a TextView, content. inflate creates the view
 * tree and passes the root to bind, which checks the two ids in a fixed order. The first missing
 * one stops the search and throws NullPointerException naming it, so a returned binding always has
 * commentContainer, content and the root set.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundLinearLayout;

public final class ItemHomeCircleArticlelistCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout commentContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout itemRoot;

  private ItemHomeCircleArticlelistCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout commentContainer, @NonNull TextView content,
      @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.content = content;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attach false, inflate returns the layout root
    // that bind reads.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.commentContainer;
      // commentContainer is looked up first. If it and content are both missing, only
      // commentContainer appears in the error.
      RoundLinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.content;
      // This is reached only once commentContainer exists. A failure here leaves id set to
      // R.id.content for the message.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // itemRoot is rootView itself, and it must be a RelativeLayout or the cast throws
      // ClassCastException.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new ItemHomeCircleArticlelistCommentBinding((RelativeLayout) rootView, commentContainer,
          content, itemRoot);
    }
    // This resolves whichever id failed to its full resource name, for example one ending in
    // id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
