/*
 * Binds the videoa item layout, a LinearLayout root holding one EasyImageView with ID image0, and
 * exposes both through final fields. inflate creates the views, and bind checks that image0 exists
 * before constructing the binding, otherwise throwing with the ID's resource name.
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

public final class ItemHomeCircleArticlelistVideoaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView image0;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelistVideoaBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeCircleArticlelistVideoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistVideoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is honoured by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_videoa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistVideoaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With image0 as the only lookup, breaking out always leaves id as R.id.image0.
    missingId: {
      id = R.id.image0;
      EasyImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, throwing ClassCastException if it is not a
      // LinearLayout. The same object fills both rootView and itemRoot.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelistVideoaBinding((LinearLayout) rootView, image0, itemRoot);
    }
    // Resolves the numeric ID to its resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
