/*
 * Holds typed references to the views of the exam question option layout. inflate builds the tree
 * detached and then calls bind, which looks up imgs, opt and title in that order. At the first
 * child not found, bind throws a NullPointerException naming that resource, so it never returns a
 * half-filled binding.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

public final class LayoutEduExamQuestionOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgs;

  @NonNull
  public final EasyTextView opt;

  @NonNull
  public final TextView title;

  private LayoutEduExamQuestionOptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgs, @NonNull EasyTextView opt, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.opt = opt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEduExamQuestionOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEduExamQuestionOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards makes inflate return the layout's
    // own root rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edu_exam_question_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEduExamQuestionOptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump straight to the shared
    // error path.
    missingId: {
      LinearLayout imgs = ViewBindings.findChildViewById(rootView, R.id.imgs);
      if (imgs == null) {
        id = R.id.imgs;
        break missingId;
      }
      EasyTextView opt = ViewBindings.findChildViewById(rootView, R.id.opt);
      if (opt == null) {
        id = R.id.opt;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutEduExamQuestionOptBinding((LinearLayout) rootView, imgs, opt, title);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
