/*
 * Gives typed access to the item_home_circle_articlelist_10a layout: a LinearLayout root holding
 * an EasyImageView with id image0. Both inflate overloads inflate without attaching, optionally
 * add the view to the parent, and then call bind. bind looks up image0 and throws a
 * NullPointerException naming the id if it is absent, so a returned binding always has non-null
 * fields.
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

import com.github.easyview.EasyImageView;

public final class ItemHomeCircleArticlelist10aBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView image0;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelist10aBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView image0, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.image0 = image0;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelist10aBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelist10aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root; bind would fail on the
    // parent.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_10a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelist10aBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.image0;
      // This searches only the descendants of rootView by id, and returns null when no view there
      // has that id.
      EasyImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      // itemRoot and rootView refer to the same LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelist10aBinding((LinearLayout) rootView, image0, itemRoot);
    }
    // For example, if image0 is absent, the message ends with the full name in package:type/entry
    // form, ending in id/image0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
