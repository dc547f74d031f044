/*
 * Binds the footer item layout, which exposes no child views. The binding only holds its
 * RelativeLayout root twice, as rootView and as the public itemRoot. Both inflate overloads end in
 * bind.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dalritor.circlearticle.R;

public final class ItemHomeCircleArticlelistFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRoot;

  private ItemHomeCircleArticlelistFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only missing-view case. It is reported as
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RelativeLayout, for
    // example a root inflated from another layout.
    RelativeLayout itemRoot = (RelativeLayout) rootView;

    return new ItemHomeCircleArticlelistFooterBinding((RelativeLayout) rootView, itemRoot);
  }
}
