/*
 * Gives typed access to the 22 child views of the item_resume_collect layout, among them an
 * EasyImageView avatar and four plain View fields. The inflate overloads build the tree and hand
 * its root to bind, which finds each child by id in field order, casts the root to LinearLayout
 * and only then calls the private constructor. An instance therefore holds no null fields; the
 * first absent child stops binding with a NullPointerException naming its id.
 */
package com.ixrerio.modulejob.databinding;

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

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemResumeCollectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView cancelCollect;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so any kind of view with the dotImg id satisfies the lookup.
   */
  @NonNull
  public final View dotImg;

  @NonNull
  public final TextView gotoChat;

  @NonNull
  public final TextView resumeAge;

  @NonNull
  public final View resumeAgeView;

  @NonNull
  public final LinearLayout resumeAllContent;

  /**
   * The lookup casts to the imported EasyImageView type, so a plain ImageView with this id would
   * throw ClassCastException.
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
  public final ImageView resumeImgViewSex;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final TextView resumeSalary;

  @NonNull
  public final TextView resumeWorkName;

  @NonNull
  public final TextView resumeWorkPost;

  /**
   * Private; only bind calls it, passing the 22 views in the same order as the fields, all already
   * null-checked.
   */
  private ItemResumeCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull TextView cancelCollect,
      @NonNull ImageView checkbox, @NonNull LinearLayout contentContainer, @NonNull View dotImg,
      @NonNull TextView gotoChat, @NonNull TextView resumeAge, @NonNull View resumeAgeView,
      @NonNull LinearLayout resumeAllContent, @NonNull EasyImageView resumeAvatar,
      @NonNull TextView resumeContentTwo, @NonNull TextView resumeDistance,
      @NonNull View resumeEduView, @NonNull TextView resumeEducation, @NonNull TextView resumeExp,
      @NonNull View resumeExpView, @NonNull ImageView resumeImgView,
      @NonNull ImageView resumeImgViewSex, @NonNull TextView resumeName,
      @NonNull TextView resumeSalary, @NonNull TextView resumeWorkName,
      @NonNull TextView resumeWorkPost) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.cancelCollect = cancelCollect;
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.dotImg = dotImg;
    this.gotoChat = gotoChat;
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
    this.resumeImgViewSex = resumeImgViewSex;
    this.resumeName = resumeName;
    this.resumeSalary = resumeSalary;
    this.resumeWorkName = resumeWorkName;
    this.resumeWorkPost = resumeWorkPost;
  }

  /**
   * Returns the LinearLayout type rather than View, narrowing the return type of the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_resume_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps straight to the throw with id left at the failing lookup; for example, if
    // every view up to resume_avatar is found but resume_contentTwo is missing, id is
    // R.id.resume_contentTwo and the message names it.
    missingId: {
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancelCollect;
      TextView cancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollect == null) {
        break missingId;
      }

      // checkbox is looked up as an ImageView, not a CheckBox, so it carries no checked state of
      // its own.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dotImg;
      // The variable's type fixes the cast of the generic lookup; as View it accepts any view,
      // while the TextView and ImageView lookups throw ClassCastException on a view of another
      // type.
      View dotImg = ViewBindings.findChildViewById(rootView, id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.gotoChat;
      TextView gotoChat = ViewBindings.findChildViewById(rootView, id);
      if (gotoChat == null) {
        break missingId;
      }

      id = R.id.resume_age;
      TextView resumeAge = ViewBindings.findChildViewById(rootView, id);
      if (resumeAge == null) {
        break missingId;
      }

      id = R.id.resume_ageView;
      // resume_ageView is distinct from resume_age above: one is a plain View, the other a
      // TextView, and both are required.
      View resumeAgeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAgeView == null) {
        break missingId;
      }

      // The ids in this stretch mix underscores and camel case, as in resume_allContent, and
      // differ from the field names, so searching the layout by field name will miss them.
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

      // Arguments follow the constructor's order; swapping two of the same type, such as two
      // TextViews, would compile but bind the wrong views.
      return new ItemResumeCollectBinding((LinearLayout) rootView, btnContainer, cancelCollect,
          checkbox, contentContainer, dotImg, gotoChat, resumeAge, resumeAgeView, resumeAllContent,
          resumeAvatar, resumeContentTwo, resumeDistance, resumeEduView, resumeEducation, resumeExp,
          resumeExpView, resumeImgView, resumeImgViewSex, resumeName, resumeSalary, resumeWorkName,
          resumeWorkPost);
    }
    // getResourceName gives the id's package:type/name form, which is concatenated into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this NullPointerException, not a null binding, when the layout lacks a required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
