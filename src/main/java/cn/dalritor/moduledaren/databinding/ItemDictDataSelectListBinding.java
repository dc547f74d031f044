/*
 * Gives typed access to the item_dict_data_select_list layout: its LinearLayout root and a
 * RoundTextView with id label. inflate builds the view tree and hands it to bind. bind locates the
 * label among the root's descendants and either returns a new holder or throws.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.flyco.roundview.RoundTextView;

public final class ItemDictDataSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView label;

  private ItemDictDataSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictDataSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictDataSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by hand below so
    // the value passed to bind is the item root.
    View root = inflater.inflate(R.layout.item_dict_data_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictDataSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      // findChildViewById searches only below the root, so a root that itself carries R.id.label
      // does not count as a match.
      RoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemDictDataSelectListBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id, in package:id/label form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
