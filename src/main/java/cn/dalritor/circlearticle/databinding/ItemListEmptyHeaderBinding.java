/*
 * Binds the empty list header layout, which has no child views to look up. The binding just keeps
 * its LinearLayout root as both rootView and itemRoot. inflate creates the tree and passes it to
 * bind.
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

public final class ItemListEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemListEmptyHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemListEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens next via addView and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEmptyHeaderBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no required children to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout itemRoot = (LinearLayout) rootView;

    return new ItemListEmptyHeaderBinding((LinearLayout) rootView, itemRoot);
  }
}
