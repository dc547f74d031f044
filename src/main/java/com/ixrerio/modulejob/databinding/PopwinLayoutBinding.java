/*
 * Wraps the popwin_layout layout, exposing its LinearLayout root and the TextViews btnJob,
 * btnMajor and btnName. Inflating builds the tree and calls bind, which looks up the three
 * children by id under the root and throws when any is missing.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class PopwinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJob;

  @NonNull
  public final TextView btnMajor;

  @NonNull
  public final TextView btnName;

  private PopwinLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJob,
      @NonNull TextView btnMajor, @NonNull TextView btnName) {
    this.rootView = rootView;
    this.btnJob = btnJob;
    this.btnMajor = btnMajor;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      // The lookups run btn_job, btn_major, btn_name. With btn_major absent, the block breaks
      // before btn_name is searched, so only R.id.btn_major is reported.
      id = R.id.btn_job;
      TextView btnJob = ViewBindings.findChildViewById(rootView, id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_major;
      TextView btnMajor = ViewBindings.findChildViewById(rootView, id);
      if (btnMajor == null) {
        break missingId;
      }

      id = R.id.btn_name;
      TextView btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      // Construction happens only after all three views are found, so every public field of a
      // returned binding is non-null.
      return new PopwinLayoutBinding((LinearLayout) rootView, btnJob, btnMajor, btnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
