/*
 * Holds typed references to the four children of the item_job_company_seach_0 layout under a
 * RelativeLayout root: an EasyImageView stored as avatar and three text views. The inflate
 * overloads inflate that layout and delegate to bind, which looks up each child by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemJobCompanySeach0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView levelThree;

  @NonNull
  public final TextView levelTwo;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private ItemJobCompanySeach0Binding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView avatar, @NonNull TextView companyName, @NonNull TextView levelThree,
      @NonNull TextView levelTwo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.companyName = companyName;
    this.levelThree = levelThree;
    this.levelTwo = levelTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCompanySeach0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCompanySeach0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which is what bind
    // expects; the parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_job_company_seach_0, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCompanySeach0Binding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported.
    int id;
    // The order is avatar, companyName, levelThree, levelTwo; if only levelTwo is absent, the
    // first three lookups succeed and the error names levelTwo.
    missingId: {
      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.levelThree;
      TextView levelThree = ViewBindings.findChildViewById(rootView, id);
      if (levelThree == null) {
        break missingId;
      }

      id = R.id.levelTwo;
      TextView levelTwo = ViewBindings.findChildViewById(rootView, id);
      if (levelTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemJobCompanySeach0Binding((RelativeLayout) rootView, avatar, companyName,
          levelThree, levelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
