/*
 * Gives typed access to the item_service_classify_list_12sp layout, whose RelativeLayout root
 * holds a single RoundTextView under the label id. inflate creates the view tree and hands its
 * root to bind. bind either returns the holder or throws, naming the missing id.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.flyco.roundview.RoundTextView;

public final class ItemServiceClassifyList12spBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView label;

  private ItemServiceClassifyList12spBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceClassifyList12spBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceClassifyList12spBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout parameters and root stays the item
    // itself; the attach, when requested, happens through addView.
    View root = inflater.inflate(R.layout.item_service_classify_list_12sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceClassifyList12spBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      RoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemServiceClassifyList12spBinding((RelativeLayout) rootView, label);
    }
    // Reached only through the break, when label was not found; the id's resource name is placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
