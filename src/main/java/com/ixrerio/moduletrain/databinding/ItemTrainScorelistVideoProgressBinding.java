/*
 * Binds the item_train_scorelist_video_progress layout, a LinearLayout root with one required
 * TextView, capterName. Both inflate overloads end in bind, which finds that child by id or
 * throws.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduletrain.R;

public final class ItemTrainScorelistVideoProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capterName;

  private ItemTrainScorelistVideoProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capterName) {
    this.rootView = rootView;
    this.capterName = capterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainScorelistVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainScorelistVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_scorelist_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainScorelistVideoProgressBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. A null lookup throws at once and names
    // capterName through getResourceName.
    int id = R.id.capterName;
    TextView capterName = ViewBindings.findChildViewById(rootView, id);
    if (capterName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout root to be a LinearLayout.
    return new ItemTrainScorelistVideoProgressBinding((LinearLayout) rootView, capterName);
  }
}
