/*
 * Gives typed access to the item_home_circle_articlelist_20a layout: a LinearLayout root holding
 * an EasyRecyclerView with id img_recyclerView. Either inflate overload builds the view tree and
 * passes its root to bind. bind requires that child view and throws NullPointerException with the
 * id's resource name otherwise, so every returned binding has both fields set.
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

import com.github.easyview.EasyRecyclerView;

public final class ItemHomeCircleArticlelist20aBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelist20aBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView imgRecyclerView, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.imgRecyclerView = imgRecyclerView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelist20aBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view unattached, and the root's XML layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelist20aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. With attach true,
    // inflate would return the parent, which bind cannot read.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_20a, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelist20aBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.img_recyclerView;
      // This returns null if no descendant of rootView has id img_recyclerView.
      EasyRecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      // This is the same LinearLayout as rootView, exposed publicly because rootView is private.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelist20aBinding((LinearLayout) rootView, imgRecyclerView,
          itemRoot);
    }
    // The text names the id in package:type/entry form, for example ending in id/img_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
