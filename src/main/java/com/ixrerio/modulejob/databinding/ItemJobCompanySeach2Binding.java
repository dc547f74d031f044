/*
 * Holds typed references to views of the item_job_company_seach_2 layout, rooted at a
 * RelativeLayout, in thirteen public fields. Either inflate overload inflates that layout and
 * passes the root to bind, which performs one id lookup per field in constructor order and passes
 * the results to the private constructor. The first lookup that returns null ends the labeled
 * block, and bind then throws a NullPointerException naming that id, so no binding is returned
 * with a null field.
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

public final class ItemJobCompanySeach2Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout post1;

  @NonNull
  public final LinearLayout post2;

  @NonNull
  public final TextView post3;

  @NonNull
  public final TextView salaryLabel;

  @NonNull
  public final TextView salaryLabel1;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final FlexboxLayout tags1;

  /**
   * Takes all thirteen views from bind; each argument has already been checked for null there.
   */
  private ItemJobCompanySeach2Binding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView avatar, @NonNull TextView companyName, @NonNull TextView levelThree,
      @NonNull TextView levelTwo, @NonNull RoundLinearLayout more, @NonNull TextView post,
      @NonNull LinearLayout post1, @NonNull LinearLayout post2, @NonNull TextView post3,
      @NonNull TextView salaryLabel, @NonNull TextView salaryLabel1, @NonNull FlexboxLayout tags,
      @NonNull FlexboxLayout tags1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.companyName = companyName;
    this.levelThree = levelThree;
    this.levelTwo = levelTwo;
    this.more = more;
    this.post = post;
    this.post1 = post1;
    this.post2 = post2;
    this.post3 = post3;
    this.salaryLabel = salaryLabel;
    this.salaryLabel1 = salaryLabel1;
    this.tags = tags;
    this.tags1 = tags1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCompanySeach2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing in the two-argument form touches
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCompanySeach2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the inflated root rather than parent; the
    // parent, if any, still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.item_job_company_seach_2, parent, false);
    // A true attachToParent with a null parent would fail in addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCompanySeach2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported.
    int id;
    // id is overwritten before each lookup, so at the break it holds the id of the failed one; for
    // example, if levelTwo is missing, the avatar, companyName and levelThree lookups have
    // succeeded and the exception names levelTwo, with the later lookups skipped.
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

      id = R.id.post2;
      LinearLayout post2 = ViewBindings.findChildViewById(rootView, id);
      if (post2 == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post3 = ViewBindings.findChildViewById(rootView, id);
      if (post3 == null) {
        break missingId;
      }

      id = R.id.salaryLabel;
      TextView salaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (salaryLabel == null) {
        break missingId;
      }

      id = R.id.salaryLabel;
      TextView salaryLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (salaryLabel1 == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags1 = ViewBindings.findChildViewById(rootView, id);
      if (tags1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several neighbours share
      // a type and a swap would still compile; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemJobCompanySeach2Binding((RelativeLayout) rootView, avatar, companyName,
          levelThree, levelTwo, more, post, post1, post2, post3, salaryLabel, salaryLabel1, tags,
          tags1);
    }
    // The numeric id is turned into its resource name, so the message shows the layout's id entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
