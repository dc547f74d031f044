/*
 * View binding for layout_job_edu_exp_header: a LinearLayout root holding one RoundLinearLayout,
 * zzAdd. inflate inflates unattached, adds the root to the parent only when asked, and passes it
 * to bind. bind needs that single child and throws a NullPointerException naming it if absent, so
 * a returned binding always has zzAdd set.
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

public final class LayoutJobEduExpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout zzAdd;

  private LayoutJobEduExpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout zzAdd) {
    this.rootView = rootView;
    this.zzAdd = zzAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobEduExpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobEduExpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root stays this layout; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_job_edu_exp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobEduExpHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.zzAdd;
    RoundLinearLayout zzAdd = ViewBindings.findChildViewById(rootView, id);
    if (zzAdd == null) {
      // getResourceName gives the full form, package:id/zzAdd.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new LayoutJobEduExpHeaderBinding((LinearLayout) rootView, zzAdd);
  }
}
