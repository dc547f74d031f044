/*
 * Binds the item_resume_preview_edu_exp layout to typed fields: one ImageView, four TextViews and
 * a nested LinearLayout, each found by id, plus eduItem, which is the root LinearLayout itself.
 * The inflate overloads build the view tree and hand it to bind. bind resolves the children in a
 * fixed order and throws on the first one it cannot find, so a constructed binding always has
 * every field set.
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

import com.ixrerio.modulejob.R;

public final class ItemResumePreviewEduExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIconImg;

  @NonNull
  public final TextView eduDesc;

  /**
   * This field is the same object as rootView, not a separate child, so layout changes made
   * through eduItem apply to the whole row.
   */
  @NonNull
  public final LinearLayout eduItem;

  @NonNull
  public final TextView eduOther;

  @NonNull
  public final TextView eduSchool;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView time;

  private ItemResumePreviewEduExpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIconImg, @NonNull TextView eduDesc, @NonNull LinearLayout eduItem,
      @NonNull TextView eduOther, @NonNull TextView eduSchool, @NonNull LinearLayout layout1,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.backIconImg = backIconImg;
    this.eduDesc = eduDesc;
    this.eduItem = eduItem;
    this.eduOther = eduOther;
    this.eduSchool = eduSchool;
    this.layout1 = layout1;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumePreviewEduExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumePreviewEduExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params, and then added
    // below when requested. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_resume_preview_edu_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumePreviewEduExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each break leaves id at the lookup that failed, so the exception after this block reports
    // exactly that one view and no later ones.
    missingId: {
      id = R.id.back_icon_img;
      ImageView backIconImg = ViewBindings.findChildViewById(rootView, id);
      if (backIconImg == null) {
        break missingId;
      }

      id = R.id.edu_desc;
      TextView eduDesc = ViewBindings.findChildViewById(rootView, id);
      if (eduDesc == null) {
        break missingId;
      }

      // eduItem names the root, so it is cast rather than looked up and has no missing-view case.
      // A non-LinearLayout root throws ClassCastException here, but only after back_icon_img and
      // edu_desc were found.
      LinearLayout eduItem = (LinearLayout) rootView;

      id = R.id.edu_other;
      TextView eduOther = ViewBindings.findChildViewById(rootView, id);
      if (eduOther == null) {
        break missingId;
      }

      id = R.id.edu_school;
      TextView eduSchool = ViewBindings.findChildViewById(rootView, id);
      if (eduSchool == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It already passed the same cast for eduItem, so
      // this second cast cannot fail.
      return new ItemResumePreviewEduExpBinding((LinearLayout) rootView, backIconImg, eduDesc,
          eduItem, eduOther, eduSchool, layout1, time);
    }
    // This converts the failing numeric id into its resource name so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
