/*
 * Binds the dialog_askmsg2 layout to typed references to its LinearLayout root, an ok image, a
 * TagCloudView and a tips text. Both inflate overloads end in bind, which resolves the children
 * and builds one immutable holder for the inflated tree. The root also serves as the content
 * container.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.tagcloud.TagCloudView;

public final class DialogAskmsg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as rootView, because bind assigns it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final TextView tips;

  private DialogAskmsg2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogContent,
      @NonNull ImageView ok, @NonNull TagCloudView tagCloudView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.ok = ok;
    this.tagCloudView = tagCloudView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskmsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskmsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the view stays detached. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_askmsg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskmsg2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException before a missing child can be reported.
      LinearLayout dialogContent = (LinearLayout) rootView;

      // id is set before each search, so a break reports the first absent child in the order ok,
      // tagCloudView, tips.
      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tagCloudView;
      TagCloudView tagCloudView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogAskmsg2Binding((LinearLayout) rootView, dialogContent, ok, tagCloudView,
          tips);
    }
    // Turns the last assigned id into its resource name. For example, a missing tips view gives a
    // message ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
