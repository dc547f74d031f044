/*
 * Holds the views of one resume list row, rooted at a RelativeLayout, as public final fields: ten
 * TextViews, three ImageViews, an EasyImageView, four plain Views and three layout containers.
 * Instances come only from bind, either called directly on an existing view or reached through the
 * inflate overloads, which inflate item_resume_list first. bind checks twenty-one child ids in a
 * fixed order and constructs the object only when all of them are found. Once a binding exists,
 * every field refers to a child of the root view that was bound.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemResumeListBinding implements ViewBinding {
  /**
   * This is the inflated row itself, and getRoot returns it. bind produces a binding only when the
   * passed view is a RelativeLayout, because it casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * This view is found as a child by id, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout cardView;

  /**
   * This field is typed as plain View, as are resumeAgeView, resumeEduView and resumeExpView. Any
   * widget class carrying that id satisfies the lookup, but callers get only View methods, such as
   * visibility changes, unless they cast.
   */
  @NonNull
  public final View dotImg;

  @NonNull
  public final TextView resumeAboutJob;

  @NonNull
  public final TextView resumeAge;

  @NonNull
  public final View resumeAgeView;

  @NonNull
  public final LinearLayout resumeAllContent;

  /**
   * The lookup assigns into an EasyImageView, so a view of another class under resume_avatar makes
   * bind fail with ClassCastException instead of being stored.
   */
  @NonNull
  public final EasyImageView resumeAvatar;

  @NonNull
  public final TextView resumeContentTwo;

  @NonNull
  public final TextView resumeDistance;

  @NonNull
  public final View resumeEduView;

  @NonNull
  public final TextView resumeEducation;

  @NonNull
  public final TextView resumeExp;

  @NonNull
  public final View resumeExpView;

  @NonNull
  public final ImageView resumeImgView;

  @NonNull
  public final ImageView resumeImgViewCloseTwo;

  @NonNull
  public final ImageView resumeImgViewSex;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final TextView resumeSalary;

  @NonNull
  public final TextView resumeWorkName;

  @NonNull
  public final TextView resumeWorkPost;

  private ItemResumeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull RelativeLayout cardView, @NonNull View dotImg,
      @NonNull TextView resumeAboutJob, @NonNull TextView resumeAge, @NonNull View resumeAgeView,
      @NonNull LinearLayout resumeAllContent, @NonNull EasyImageView resumeAvatar,
      @NonNull TextView resumeContentTwo, @NonNull TextView resumeDistance,
      @NonNull View resumeEduView, @NonNull TextView resumeEducation, @NonNull TextView resumeExp,
      @NonNull View resumeExpView, @NonNull ImageView resumeImgView,
      @NonNull ImageView resumeImgViewCloseTwo, @NonNull ImageView resumeImgViewSex,
      @NonNull TextView resumeName, @NonNull TextView resumeSalary,
      @NonNull TextView resumeWorkName, @NonNull TextView resumeWorkPost) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.cardView = cardView;
    this.dotImg = dotImg;
    this.resumeAboutJob = resumeAboutJob;
    this.resumeAge = resumeAge;
    this.resumeAgeView = resumeAgeView;
    this.resumeAllContent = resumeAllContent;
    this.resumeAvatar = resumeAvatar;
    this.resumeContentTwo = resumeContentTwo;
    this.resumeDistance = resumeDistance;
    this.resumeEduView = resumeEduView;
    this.resumeEducation = resumeEducation;
    this.resumeExp = resumeExp;
    this.resumeExpView = resumeExpView;
    this.resumeImgView = resumeImgView;
    this.resumeImgViewCloseTwo = resumeImgViewCloseTwo;
    this.resumeImgViewSex = resumeImgViewSex;
    this.resumeName = resumeName;
    this.resumeSalary = resumeSalary;
    this.resumeWorkName = resumeWorkName;
    this.resumeWorkPost = resumeWorkPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. The view is
    // never attached at this step, even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_list, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true; a null parent then throws
      // NullPointerException, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup below writes its id into id before searching, so a break leaves the failing id
    // behind for the error message after the block.
    missingId: {
      id = R.id.avatarLayout;
      // Lookups run in the same order as the constructor parameters. If avatarLayout and
      // resumeName were both absent, the message would name only avatarLayout.
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dotImg;
      View dotImg = ViewBindings.findChildViewById(rootView, id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.resume_aboutJob;
      TextView resumeAboutJob = ViewBindings.findChildViewById(rootView, id);
      if (resumeAboutJob == null) {
        break missingId;
      }

      id = R.id.resume_age;
      TextView resumeAge = ViewBindings.findChildViewById(rootView, id);
      if (resumeAge == null) {
        break missingId;
      }

      id = R.id.resume_ageView;
      View resumeAgeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAgeView == null) {
        break missingId;
      }

      id = R.id.resume_allContent;
      LinearLayout resumeAllContent = ViewBindings.findChildViewById(rootView, id);
      if (resumeAllContent == null) {
        break missingId;
      }

      id = R.id.resume_avatar;
      EasyImageView resumeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (resumeAvatar == null) {
        break missingId;
      }

      id = R.id.resume_contentTwo;
      TextView resumeContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (resumeContentTwo == null) {
        break missingId;
      }

      id = R.id.resume_distance;
      TextView resumeDistance = ViewBindings.findChildViewById(rootView, id);
      if (resumeDistance == null) {
        break missingId;
      }

      id = R.id.resume_eduView;
      View resumeEduView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEduView == null) {
        break missingId;
      }

      id = R.id.resume_education;
      TextView resumeEducation = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducation == null) {
        break missingId;
      }

      id = R.id.resume_exp;
      TextView resumeExp = ViewBindings.findChildViewById(rootView, id);
      if (resumeExp == null) {
        break missingId;
      }

      id = R.id.resume_expView;
      View resumeExpView = ViewBindings.findChildViewById(rootView, id);
      if (resumeExpView == null) {
        break missingId;
      }

      id = R.id.resume_imgView;
      ImageView resumeImgView = ViewBindings.findChildViewById(rootView, id);
      if (resumeImgView == null) {
        break missingId;
      }

      id = R.id.resume_imgViewCloseTwo;
      ImageView resumeImgViewCloseTwo = ViewBindings.findChildViewById(rootView, id);
      if (resumeImgViewCloseTwo == null) {
        break missingId;
      }

      id = R.id.resume_imgViewSex;
      ImageView resumeImgViewSex = ViewBindings.findChildViewById(rootView, id);
      if (resumeImgViewSex == null) {
        break missingId;
      }

      id = R.id.resume_name;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.resume_salary;
      TextView resumeSalary = ViewBindings.findChildViewById(rootView, id);
      if (resumeSalary == null) {
        break missingId;
      }

      id = R.id.resume_workName;
      TextView resumeWorkName = ViewBindings.findChildViewById(rootView, id);
      if (resumeWorkName == null) {
        break missingId;
      }

      id = R.id.resume_workPost;
      TextView resumeWorkPost = ViewBindings.findChildViewById(rootView, id);
      if (resumeWorkPost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. It runs only after all twenty-one
      // children were found, so a wrong root type shows up as ClassCastException rather than a
      // missing-view error.
      return new ItemResumeListBinding((RelativeLayout) rootView, avatarLayout, cardView, dotImg,
          resumeAboutJob, resumeAge, resumeAgeView, resumeAllContent, resumeAvatar,
          resumeContentTwo, resumeDistance, resumeEduView, resumeEducation, resumeExp, resumeExpView,
          resumeImgView, resumeImgViewCloseTwo, resumeImgViewSex, resumeName, resumeSalary,
          resumeWorkName, resumeWorkPost);
    }
    // getResourceName turns the failing int id back into its package-qualified resource name for
    // the message. This line and the next run only after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
