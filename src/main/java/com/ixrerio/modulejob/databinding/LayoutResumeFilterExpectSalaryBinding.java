/*
 * Wraps the layout_resume_filter_expect_salary layout, exposing its LinearLayout root, the
 * EditTexts salaryMin and salaryMax, and a title TextView. The inflate overloads build the tree
 * and pass it to bind. bind looks up the three children by id and either returns a complete object
 * or throws with the name of the missing id.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class LayoutResumeFilterExpectSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * salaryMax comes before salaryMin in the constructor. Both are EditText, so swapping the two
   * arguments would still compile but would mix up the fields.
   */
  @NonNull
  public final EditText salaryMax;

  @NonNull
  public final EditText salaryMin;

  @NonNull
  public final TextView title;

  private LayoutResumeFilterExpectSalaryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText salaryMax, @NonNull EditText salaryMin, @NonNull TextView title) {
    this.rootView = rootView;
    this.salaryMax = salaryMax;
    this.salaryMin = salaryMin;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeFilterExpectSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeFilterExpectSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_resume_filter_expect_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeFilterExpectSalaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      // Lookup order is salary_max, salary_min, title. When both salary fields exist but title
      // does not, id ends as R.id.title and the exception names it.
      id = R.id.salary_max;
      EditText salaryMax = ViewBindings.findChildViewById(rootView, id);
      if (salaryMax == null) {
        break missingId;
      }

      id = R.id.salary_min;
      EditText salaryMin = ViewBindings.findChildViewById(rootView, id);
      if (salaryMin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutResumeFilterExpectSalaryBinding((LinearLayout) rootView, salaryMax,
          salaryMin, title);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
