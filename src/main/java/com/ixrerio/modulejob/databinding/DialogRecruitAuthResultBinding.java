/*
 * Holds typed references to the root LinearLayout and the three views of the
 * dialog_recruit_auth_result layout: the ok view and the two status text views. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * stops at the first id it cannot find, throwing with that id's name. Once any factory method
 * returns, callers can use the public fields without null checks.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulejob.R;

public final class DialogRecruitAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView ok;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusTitle;

  private DialogRecruitAuthResultBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView ok,
      @NonNull TextView statusLabel, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.ok = ok;
    this.statusLabel = statusLabel;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecruitAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recruit_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecruitAuthResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if ok is found but statusLabel is not, the message
    // names statusLabel.
    missingId: {
      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogRecruitAuthResultBinding((LinearLayout) rootView, ok, statusLabel,
          statusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
