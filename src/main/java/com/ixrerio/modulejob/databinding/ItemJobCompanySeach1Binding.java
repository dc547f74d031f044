/*
 * Holds typed references to nine children of the item_job_company_seach_1 layout, rooted at a
 * RelativeLayout; they are an EasyImageView, a RoundLinearLayout, a FlexboxLayout, a LinearLayout
 * and five text views. Both inflate overloads inflate that layout and hand the root to bind, the
 * single place where children are looked up. bind finds them by id in constructor order and either
 * builds the binding or throws a NullPointerException naming the first id not found, so a returned
 * binding never has a null field.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;

public final class ItemJobCompanySeach1Binding implements ViewBinding {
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

  @NonNull
  public final RoundLinearLayout more;

  @NonNull
  public final TextView post;

  /**
   * Unlike post, which is a TextView, post1 is a LinearLayout, and the two are bound from the
   * separate ids R.id.post and R.id.post1.
   */
  @NonNull
  public final LinearLayout post1;

  @NonNull
  public final TextView salaryLabel;

  @NonNull
  public final FlexboxLayout tags;

  /**
   * All nine arguments come from bind after their lookups succeed.
   */
  private ItemJobCompanySeach1Binding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView avatar, @NonNull TextView companyName, @NonNull TextView levelThree,
      @NonNull TextView levelTwo, @NonNull RoundLinearLayout more, @NonNull TextView post,
      @NonNull LinearLayout post1, @NonNull TextView salaryLabel, @NonNull FlexboxLayout tags) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.companyName = companyName;
    this.levelThree = levelThree;
    this.levelTwo = levelTwo;
    this.more = more;
    this.post = post;
    this.post1 = post1;
    this.salaryLabel = salaryLabel;
    this.tags = tags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCompanySeach1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are derived and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCompanySeach1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the RelativeLayout root; the branch below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.item_job_company_seach_1, parent, false);
    // Requires parent to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCompanySeach1Binding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported.
    int id;
    // With nine sequential lookups, a layout lacking both more and tags reports more, the earlier
    // of the two, because the block exits at the first null.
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

      id = R.id.more;
      RoundLinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post1;
      LinearLayout post1 = ViewBindings.findChildViewById(rootView, id);
      if (post1 == null) {
        break missingId;
      }

      id = R.id.salaryLabel;
      TextView salaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (salaryLabel == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a RelativeLayout.
      return new ItemJobCompanySeach1Binding((RelativeLayout) rootView, avatar, companyName,
          levelThree, levelTwo, more, post, post1, salaryLabel, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
