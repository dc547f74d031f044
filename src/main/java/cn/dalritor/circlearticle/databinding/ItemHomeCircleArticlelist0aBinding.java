/*
 * Gives typed access to the item_home_circle_articlelist_0a layout, whose root is a LinearLayout
 * with no other bound views. Both inflate overloads end in bind, which casts the root once and
 * keeps it in two fields: rootView, which getRoot returns, and the public itemRoot.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dalritor.circlearticle.R;

public final class ItemHomeCircleArticlelist0aBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelist0aBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelist0aBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not turned into real params, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelist0aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_0a, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelist0aBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root that is not a LinearLayout fails with
    // ClassCastException.
    LinearLayout itemRoot = (LinearLayout) rootView;

    return new ItemHomeCircleArticlelist0aBinding((LinearLayout) rootView, itemRoot);
  }
}
