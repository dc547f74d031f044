/*
 * Binds the like-list item layout, giving typed access to a divider View, a RoundLinearLayout
 * likeContainer and a likeNames TextView inside a RelativeLayout root. Both inflate overloads hand
 * the inflated root to bind. bind resolves each child and fails fast on the first absent one, so a
 * returned binding never holds a null view.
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

public final class ItemHomeCircleArticlelistLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final RoundLinearLayout likeContainer;

  @NonNull
  public final TextView likeNames;

  private ItemHomeCircleArticlelistLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout itemRoot,
      @NonNull RoundLinearLayout likeContainer, @NonNull TextView likeNames) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemRoot = itemRoot;
    this.likeContainer = likeContainer;
    this.likeNames = likeNames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is divider, the root cast, likeContainer, then likeNames. id is reassigned before
    // each search, so the exception after the block reports the view that was missing, for example
    // R.id.likeContainer when divider exists but likeContainer does not.
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any widget class with that ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.likeContainer;
      RoundLinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeNames;
      TextView likeNames = ViewBindings.findChildViewById(rootView, id);
      if (likeNames == null) {
        break missingId;
      }

      return new ItemHomeCircleArticlelistLikeBinding((RelativeLayout) rootView, divider, itemRoot,
          likeContainer, likeNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
