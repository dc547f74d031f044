/*
 * Binds the item_resume_preview_job_intention layout, whose root is a RelativeLayout, to typed
 * fields. Five fields hold children looked up by id (an ImageView, three TextViews and a
 * LinearLayout), and intentionItem holds the root itself. Both inflate overloads finish in bind,
 * which checks the children in a fixed order and throws for the first absent one. A binding exists
 * only when every lookup succeeded.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulejob.R;

public final class ItemResumePreviewJobIntentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImg;

  @NonNull
  public final TextView intentionDesc;

  /**
   * This field refers to the same view as rootView; it is assigned from the root in bind, not
   * found among its children.
   */
  @NonNull
  public final RelativeLayout intentionItem;

  @NonNull
  public final TextView intentionPost;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView time;

  private ItemResumePreviewJobIntentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconImg, @NonNull TextView intentionDesc,
      @NonNull RelativeLayout intentionItem, @NonNull TextView intentionPost,
      @NonNull LinearLayout layout1, @NonNull TextView time) {
    this.rootView = rootView;
    this.backIconImg = backIconImg;
    this.intentionDesc = intentionDesc;
    this.intentionItem = intentionItem;
    this.intentionPost = intentionPost;
    this.layout1 = layout1;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumePreviewJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumePreviewJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params here. Attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_preview_job_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumePreviewJobIntentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so after a break it still identifies the view that was
    // not found.
    missingId: {
      id = R.id.back_icon_img;
      ImageView backIconImg = ViewBindings.findChildViewById(rootView, id);
      if (backIconImg == null) {
        break missingId;
      }

      id = R.id.intention_desc;
      TextView intentionDesc = ViewBindings.findChildViewById(rootView, id);
      if (intentionDesc == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException for a
      // non-RelativeLayout root, and that happens before intention_post, layout1 and time are
      // checked, so their absence would then go unreported.
      RelativeLayout intentionItem = (RelativeLayout) rootView;

      id = R.id.intention_post;
      TextView intentionPost = ViewBindings.findChildViewById(rootView, id);
      if (intentionPost == null) {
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

      // The same cast already succeeded for intentionItem, so passing rootView here cannot throw.
      return new ItemResumePreviewJobIntentionBinding((RelativeLayout) rootView, backIconImg,
          intentionDesc, intentionItem, intentionPost, layout1, time);
    }
    // The resource name gives a readable id in the message; the code only gets here when some
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
