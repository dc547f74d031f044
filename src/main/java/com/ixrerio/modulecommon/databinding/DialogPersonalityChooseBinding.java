/*
 * Exposes the views of the dialog_personality_choose layout: cancel and ok texts, a title text and
 * a FlexboxLayout container. inflate builds the LinearLayout tree, and bind resolves the four
 * children by id in a fixed order. The binding is built only when all four are found; otherwise
 * bind throws with the first missing id.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public final class DialogPersonalityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  /**
   * Only the flexbox container is bound. Any views added into it at runtime are not fields here
   * and must be reached through this container.
   */
  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final TextView title;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private DialogPersonalityChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull FlexboxLayout tagFlexbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tagFlexbox = tagFlexbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below only when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_personality_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is cancel, ok, tag_flexbox, title. The tag_flexbox lookup also needs the view to be a
   * FlexboxLayout, or the assignment throws ClassCastException.
   */
  @NonNull
  public static DialogPersonalityChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tag_flexbox;
      FlexboxLayout tagFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPersonalityChooseBinding((LinearLayout) rootView, cancel, ok, tagFlexbox,
          title);
    }
    // For example, if title is the only missing view, the three earlier lookups succeed, id ends
    // as R.id.title, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
