/*
 * Gives typed access to the item_home_circle_articlelist_1bigimg layout: a LinearLayout root with
 * one EasyImageView, image0. inflate produces the view tree and hands it to bind, which finds
 * image0, casts the root and builds the holder. A missing image0 ends in a NullPointerException
 * that names the id, so callers never get a binding with a null field.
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

public final class ItemHomeCircleArticlelist1bigimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView image0;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelist1bigimgBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeCircleArticlelist1bigimgBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the one-argument form: it has no parent, so the view comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelist1bigimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching is deferred so that inflate
    // returns the layout root.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_1bigimg, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelist1bigimgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.image0;
      // The lookup covers the whole subtree under rootView, not only direct children.
      EasyImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout. The same object
      // is stored twice.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelist1bigimgBinding((LinearLayout) rootView, image0, itemRoot);
    }
    // The message carries the full resource name, for example one ending in id/image0 when image0
    // is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
