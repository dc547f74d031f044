/*
 * Wraps the empty-list item layout in a binding with final fields for its hint text and its root.
 * The root LinearLayout must contain a TextView with ID hint. inflate builds the view tree and
 * hands it to bind, which does the lookup and throws if hint is absent.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

public final class ItemHomeCircleArticlelistEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelistEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hint, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.hint = hint;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the new root matching layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // hint is the only required child, so reaching the code after this block always means id is
    // R.id.hint.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // rootView and itemRoot end up as the same LinearLayout object.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelistEmptyBinding((LinearLayout) rootView, hint, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
