/*
 * Binds the item_interview_list layout, exposing ten child views of mixed types under a
 * LinearLayout root, among them containers, image views, text views and a plain View. Both inflate
 * overloads create the tree and pass the root to bind. bind finds the children in declaration
 * order and either constructs the binding or throws naming the first id that returned null. The
 * binding holds only the references; it sets no text, image or visibility.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemInterviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar is an ImageView while gender is an EasyImageView; each field type must match, or be a
   * superclass of, the view class at that id in the layout.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView expSalary;

  @NonNull
  public final EasyImageView gender;

  @NonNull
  public final TextView postName;

  /**
   * Typed as a plain View, so any widget class at this id satisfies the lookup.
   */
  @NonNull
  public final View salaryDivider;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView userName;

  private ItemInterviewListBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull TextView expSalary,
      @NonNull EasyImageView gender, @NonNull TextView postName, @NonNull View salaryDivider,
      @NonNull TextView status, @NonNull TextView time, @NonNull LinearLayout titleContainer,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.expSalary = expSalary;
    this.gender = gender;
    this.postName = postName;
    this.salaryDivider = salaryDivider;
    this.status = status;
    this.time = time;
    this.titleContainer = titleContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; attachToParent true adds
    // the root by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching; a null result breaks out with that id kept. For
    // example, a tree without salaryDivider passes avatar, avatarContainer, expSalary, gender and
    // postName, then exits with id equal to R.id.salaryDivider.
    missingId: {
      id = R.id.avatar;
      // The generic lookup result is cast to the declared variable type, so a view of an unrelated
      // class at this id fails with ClassCastException instead of falling through to the
      // missing-id path.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.expSalary;
      TextView expSalary = ViewBindings.findChildViewById(rootView, id);
      if (expSalary == null) {
        break missingId;
      }

      id = R.id.gender;
      EasyImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.postName;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.salaryDivider;
      View salaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDivider == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // titleContainer is a LinearLayout found inside the tree; it is a separate view from the
      // root, which is also a LinearLayout.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; the root is cast to LinearLayout here.
      return new ItemInterviewListBinding((LinearLayout) rootView, avatar, avatarContainer,
          expSalary, gender, postName, salaryDivider, status, time, titleContainer, userName);
    }
    // Maps the stored id to its package:id/entry resource name so the thrown message identifies
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
