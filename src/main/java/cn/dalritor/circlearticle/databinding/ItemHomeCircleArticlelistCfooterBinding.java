/*
 * Gives typed access to the item_home_circle_articlelist_cfooter layout: a LinearLayout root
 * holding a RoundLinearLayout with id commentContainer. Both inflate overloads inflate without
 * attaching, add the view to the parent on request, and then call bind. bind resolves
 * commentContainer and casts the root, throwing NullPointerException with the resource name if the
 * child is missing, so a returned binding has no null fields.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundLinearLayout;

public final class ItemHomeCircleArticlelistCfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout commentContainer;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelistCfooterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout commentContainer, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistCfooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is detached and its root layout params from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true would return the parent,
    // which bind could not cast and search correctly.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_cfooter, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCfooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.commentContainer;
      // The search runs over the whole subtree under rootView and returns null when no view there
      // has this id.
      RoundLinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      // rootView is exposed again under the public name itemRoot, and the cast fails for any
      // non-LinearLayout root.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelistCfooterBinding((LinearLayout) rootView, commentContainer,
          itemRoot);
    }
    // If commentContainer is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
