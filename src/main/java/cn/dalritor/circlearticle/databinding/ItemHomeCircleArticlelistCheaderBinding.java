/*
 * Gives typed access to the item_home_circle_articlelist_cheader layout, whose root is a
 * RelativeLayout rather than a LinearLayout, with a RoundLinearLayout child named
 * commentContainer. Calls flow from inflate to bind: the view tree is created unattached,
 * optionally added to a parent, then searched for commentContainer. A missing child raises
 * NullPointerException with its resource name, so every returned binding is complete.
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

public final class ItemHomeCircleArticlelistCheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout commentContainer;

  @NonNull
  public final RelativeLayout itemRoot;

  private ItemHomeCircleArticlelistCheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout commentContainer, @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistCheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the return value is this layout's root, which bind needs.
    // Attaching happens below instead.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_cheader, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistCheaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.commentContainer;
      // The lookup covers descendants of rootView, not just direct children, and yields null when
      // the id is absent.
      RoundLinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException. It is the same
      // object as rootView.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new ItemHomeCircleArticlelistCheaderBinding((RelativeLayout) rootView, commentContainer,
          itemRoot);
    }
    // The message ends with the full name of commentContainer in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
