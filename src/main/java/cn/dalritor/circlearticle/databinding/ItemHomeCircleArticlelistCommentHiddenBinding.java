/*
 * Binds the views of the hidden-comment list item layout into typed final fields, so callers reach
 * the comment container, the content text and the root without repeated lookups. Both inflate
 * overloads end in bind, which checks that each required child exists before building the
 * instance. getRoot returns the same RelativeLayout that itemRoot holds.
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

public final class ItemHomeCircleArticlelistCommentHiddenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout commentContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout itemRoot;

  private ItemHomeCircleArticlelistCommentHiddenBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeCircleArticlelistCommentHiddenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentHiddenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so parent only supplies layout params for the new root. Attaching
    // happens by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_comment_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentHiddenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first required view not found. commentContainer is checked before content.
    missingId: {
      id = R.id.commentContainer;
      RoundLinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself is itemRoot, so this cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new ItemHomeCircleArticlelistCommentHiddenBinding((RelativeLayout) rootView,
          commentContainer, content, itemRoot);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
