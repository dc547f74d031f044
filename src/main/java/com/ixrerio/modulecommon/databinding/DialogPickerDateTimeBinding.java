/*
 * Binds the dialog_picker_date_time layout: a LinearLayout root holding a DatimeWheelLayout wheel
 * picker plus dismiss, ok and title text views. inflate creates the tree and passes it to bind,
 * which looks up the four children by id and returns a binding only when all are found. The
 * picker's selected value is not read or held here; callers go through datimeWheelLayout.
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

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.ixrerio.modulecommon.R;

public final class DialogPickerDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The picker widget from the wheelpicker library. It is bound as a child found by id, so the
   * layout must use this class under datimeWheelLayout or the cast in bind fails.
   */
  @NonNull
  public final DatimeWheelLayout datimeWheelLayout;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Private. It stores the references that bind has already found and checked.
   */
  private DialogPickerDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull DatimeWheelLayout datimeWheelLayout, @NonNull TextView dismiss, @NonNull TextView ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.datimeWheelLayout = datimeWheelLayout;
    this.dismiss = dismiss;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the view is added to parent only through the explicit
    // addView that follows. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picker_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up datimeWheelLayout, dismiss, ok and title in that order. A null result skips the
   * return, so the exception below reports the id set just before that lookup.
   */
  @NonNull
  public static DialogPickerDateTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.datimeWheelLayout;
      DatimeWheelLayout datimeWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (datimeWheelLayout == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPickerDateTimeBinding((LinearLayout) rootView, datimeWheelLayout, dismiss, ok,
          title);
    }
    // For example, a missing dismiss view leaves id at R.id.dismiss, and the message carries its
    // full resource name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
