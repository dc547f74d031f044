/*
 * Gives typed access to the item_home_circle_articlelist_30a layout: a LinearLayout root with an
 * EasyRecyclerView child, img_recyclerView. Data flows one way: inflate creates the view tree,
 * optionally adds it to a parent, then bind finds the child by id and wraps everything in an
 * immutable holder. If the child is absent, bind throws a NullPointerException naming its resource
 * id rather than returning a partial binding.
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

public final class ItemHomeCircleArticlelist30aBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelist30aBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeCircleArticlelist30aBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached, and layout params from the root's XML are
    // not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelist30aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the returned view is the layout root that bind expects.
    // Attaching happens manually just below.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_30a, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelist30aBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.img_recyclerView;
      // The search walks the descendants of rootView and gives null when none has this id.
      EasyRecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root. itemRoot is rootView under
      // a public name.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelist30aBinding((LinearLayout) rootView, imgRecyclerView,
          itemRoot);
    }
    // For a missing img_recyclerView, the message ends with the full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
