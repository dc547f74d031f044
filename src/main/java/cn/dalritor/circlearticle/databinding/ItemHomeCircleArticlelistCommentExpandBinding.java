/*
 * Gives typed access to the item_home_circle_articlelist_comment_expand layout: a RelativeLayout
 * root with a RoundLinearLayout child, expandContainer. Both inflate forms inflate the view tree
 * unattached, add it to a parent when asked, and return bind's result. bind finds expandContainer
 * and casts the root, throwing NullPointerException with the id's resource name if the child is
 * not there, so no returned binding holds nulls.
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

public final class ItemHomeCircleArticlelistCommentExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout expandContainer;

  @NonNull
  public final RelativeLayout itemRoot;

  private ItemHomeCircleArticlelistCommentExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout expandContainer, @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.expandContainer = expandContainer;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and its root layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate hands back the layout root rather than the parent.
    // Attaching follows by hand.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_comment_expand, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCommentExpandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.expandContainer;
      // The search walks every descendant of rootView and returns null if expandContainer is not
      // among them.
      RoundLinearLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      // This is the same RelativeLayout as rootView. A root of any other type throws
      // ClassCastException.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new ItemHomeCircleArticlelistCommentExpandBinding((RelativeLayout) rootView,
          expandContainer, itemRoot);
    }
    // When expandContainer is missing, the message names it by full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
