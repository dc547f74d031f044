/*
 * Wraps the item_comment_classify layout in a typed holder: a LinearLayout root that holds a
 * RoundTextView with id label. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the child and builds the holder, or throws when the child is absent.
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

public final class ItemCommentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView label;

  private ItemCommentClassifyBinding(@NonNull LinearLayout rootView,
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
  public static ItemCommentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item starts detached and its XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the parent's layout params apply
    // and bind gets the item root, not the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_comment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the error path below, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.label;
      RoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCommentClassifyBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the absent view by its full resource name, in package:id/label form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
