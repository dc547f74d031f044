/*
 * Inflates layout_label_danmu1 and binds four children to its LinearLayout root: two TextViews,
 * common and msg, a RoundLinearLayout container and an ImageView hot. Both inflate overloads pass
 * the new view to bind, which can also wrap a view the caller already has. bind looks the children
 * up in the order common, container, hot, msg, and stops at the first one missing. As a result,
 * either all four fields are set or no binding is made.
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

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutLabelDanmu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView common;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final TextView msg;

  private LayoutLabelDanmu1Binding(@NonNull LinearLayout rootView, @NonNull TextView common,
      @NonNull RoundLinearLayout container, @NonNull ImageView hot, @NonNull TextView msg) {
    this.rootView = rootView;
    this.common = common;
    this.container = container;
    this.hot = hot;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelDanmu1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelDanmu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root for bind's cast;
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_label_danmu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelDanmu1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID to the exception below.
    int id;
    missingId: {
      // The lookups run in a fixed order, and each reassigns id first so that a failure leaves the
      // right ID behind for the message.
      id = R.id.common;
      TextView common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }

      id = R.id.container;
      RoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // all four children were found.
      return new LayoutLabelDanmu1Binding((LinearLayout) rootView, common, container, hot, msg);
    }
    // id names the first child not found; for example, if common and container exist but hot does
    // not, the message names hot and msg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
