/*
 * Binds the single letter text view of the layout item_chat_letter_plate. inflate hands the
 * inflated root to bind, which finds letter by id or throws naming it. The root must be a
 * LinearLayout, and unlike the other chat item holders there is no itemRoot field, so the root is
 * reachable only through getRoot.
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

import com.ixrerio.modulecommon.R;

public final class ItemChatLetterPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letter;

  private ItemChatLetterPlateBinding(@NonNull LinearLayout rootView, @NonNull TextView letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLetterPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the view by hand after inflating, and with a null parent that addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemChatLetterPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_letter_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup runs, so any failure always names letter.
   */
  @NonNull
  public static ItemChatLetterPlateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // The root is cast only here, after letter is found. A non-LinearLayout root throws
      // ClassCastException at this point.
      return new ItemChatLetterPlateBinding((LinearLayout) rootView, letter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
