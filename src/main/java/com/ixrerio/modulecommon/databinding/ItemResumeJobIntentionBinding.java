/*
 * Binds the item_resume_job_intention layout, holding its intentionIndustry, intentionOther and
 * intentionPost text views and its LinearLayout root. inflate creates the view tree and delegates
 * to bind. bind resolves the three child ids one after another and fails fast on the first one
 * absent. The root is exposed twice: once through getRoot and once as the intentionItem field.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

/**
 * 求职意向
 */
public final class ItemResumeJobIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intentionIndustry;

  @NonNull
  public final LinearLayout intentionItem;

  @NonNull
  public final TextView intentionOther;

  @NonNull
  public final TextView intentionPost;

  /**
   * Only bind calls this constructor, so a binding never exists with a missing child.
   */
  private ItemResumeJobIntentionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView intentionIndustry, @NonNull LinearLayout intentionItem,
      @NonNull TextView intentionOther, @NonNull TextView intentionPost) {
    this.rootView = rootView;
    this.intentionIndustry = intentionIndustry;
    this.intentionItem = intentionItem;
    this.intentionOther = intentionOther;
    this.intentionPost = intentionPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view with no parent layout params, for example when the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params match the parent
    // type. The explicit addView below attaches it only on request, and it needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.item_resume_job_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeJobIntentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A lookup failure jumps past the return to the exception code, carrying the id that failed in
    // id.
    missingId: {
      id = R.id.intention_industry;
      TextView intentionIndustry = ViewBindings.findChildViewById(rootView, id);
      if (intentionIndustry == null) {
        break missingId;
      }

      // No search is needed for intentionItem: it is the root cast to LinearLayout, the same
      // object stored as rootView.
      LinearLayout intentionItem = (LinearLayout) rootView;

      id = R.id.intention_other;
      TextView intentionOther = ViewBindings.findChildViewById(rootView, id);
      if (intentionOther == null) {
        break missingId;
      }

      id = R.id.intention_post;
      TextView intentionPost = ViewBindings.findChildViewById(rootView, id);
      if (intentionPost == null) {
        break missingId;
      }

      return new ItemResumeJobIntentionBinding((LinearLayout) rootView, intentionIndustry,
          intentionItem, intentionOther, intentionPost);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
