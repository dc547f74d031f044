/*
 * Inflates the job intention header layout and pairs its LinearLayout root with three
 * RoundLinearLayout children found by ID. Both inflate overloads end in bind, and bind can also be
 * called on a view the caller already holds. bind looks up jzAdd, ywAdd and zzAdd in that order
 * and stops at the first one it cannot find. The object is built only when all three exist, so
 * each public field is non-null from construction on.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;

public final class LayoutJobIntentionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout jzAdd;

  @NonNull
  public final RoundLinearLayout ywAdd;

  @NonNull
  public final RoundLinearLayout zzAdd;

  private LayoutJobIntentionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout jzAdd, @NonNull RoundLinearLayout ywAdd,
      @NonNull RoundLinearLayout zzAdd) {
    this.rootView = rootView;
    this.jzAdd = jzAdd;
    this.ywAdd = ywAdd;
    this.zzAdd = zzAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobIntentionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobIntentionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's own root rather than the
    // parent, which bind needs for its cast; when attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_job_intention_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobIntentionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID to the exception below.
    int id;
    missingId: {
      id = R.id.jzAdd;
      RoundLinearLayout jzAdd = ViewBindings.findChildViewById(rootView, id);
      if (jzAdd == null) {
        break missingId;
      }

      id = R.id.ywAdd;
      RoundLinearLayout ywAdd = ViewBindings.findChildViewById(rootView, id);
      if (ywAdd == null) {
        break missingId;
      }

      id = R.id.zzAdd;
      RoundLinearLayout zzAdd = ViewBindings.findChildViewById(rootView, id);
      if (zzAdd == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutJobIntentionHeaderBinding((LinearLayout) rootView, jzAdd, ywAdd, zzAdd);
    }
    // id still holds the last ID tried, so the message names the first view not found; for
    // example, if jzAdd exists but ywAdd does not, it names ywAdd and zzAdd is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
