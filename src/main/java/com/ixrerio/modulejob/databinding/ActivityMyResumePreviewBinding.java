/*
 * Gives typed, final handles to the views of the activity_my_resume_preview layout, plus static
 * factories that create them. inflate builds the view tree from the layout resource, and bind
 * wraps a tree that already exists. Both paths go through ViewDataBinding, which returns the
 * implementing subclass for this layout. That subclass's constructor assigns every field once, so
 * callers read views from the fields instead of calling findViewById. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.view.ScaleImageView;
import com.ixrerio.modulejob.R;

public abstract class ActivityMyResumePreviewBinding extends ViewDataBinding {
  /**
   * RoundLinearLayout comes from the flyco roundview library. The subclass casts the mapped view
   * to this type, so a different widget under this id would throw ClassCastException during
   * binding.
   */
  @NonNull
  public final RoundLinearLayout attach;

  /**
   * ScaleImageView is the common module's view type, and this is the only field that uses it.
   */
  @NonNull
  public final ScaleImageView baseInfoAvatar;

  @NonNull
  public final LinearLayout baseInfoContainer;

  @NonNull
  public final ImageView baseInfoEdit;

  @NonNull
  public final TextView baseInfoName;

  @NonNull
  public final TextView baseInfoOther;

  @NonNull
  public final RoundLinearLayout chatMsg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView eduEmpty;

  @NonNull
  public final ImageView eduExpAdd;

  @NonNull
  public final LinearLayout eduList;

  @NonNull
  public final TextView intentionEmpty;

  @NonNull
  public final LinearLayout intentionList;

  @NonNull
  public final ImageView jobIntentionAdd;

  @NonNull
  public final TextView selfComment;

  @NonNull
  public final ImageView selfCommentAdd;

  @NonNull
  public final LinearLayout selfLinearLayout;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView trainEmpty;

  @NonNull
  public final ImageView trainExpAdd;

  @NonNull
  public final LinearLayout trainList;

  @NonNull
  public final TextView workEmpty;

  @NonNull
  public final ImageView workExpAdd;

  @NonNull
  public final LinearLayout workList;

  /**
   * Takes the shared binding arguments first, then one view per field in alphabetical order of
   * field name. Many parameters share a type, so passing two of them in swapped order would
   * compile but point fields at the wrong views.
   */
  protected ActivityMyResumePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout attach, ScaleImageView baseInfoAvatar, LinearLayout baseInfoContainer,
      ImageView baseInfoEdit, TextView baseInfoName, TextView baseInfoOther,
      RoundLinearLayout chatMsg, ImageView cover, TextView eduEmpty, ImageView eduExpAdd,
      LinearLayout eduList, TextView intentionEmpty, LinearLayout intentionList,
      ImageView jobIntentionAdd, TextView selfComment, ImageView selfCommentAdd,
      LinearLayout selfLinearLayout, TextView tipClick, TextView tips, LinearLayout tipsContainer,
      TextView trainEmpty, ImageView trainExpAdd, LinearLayout trainList, TextView workEmpty,
      ImageView workExpAdd, LinearLayout workList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.baseInfoAvatar = baseInfoAvatar;
    this.baseInfoContainer = baseInfoContainer;
    this.baseInfoEdit = baseInfoEdit;
    this.baseInfoName = baseInfoName;
    this.baseInfoOther = baseInfoOther;
    this.chatMsg = chatMsg;
    this.cover = cover;
    this.eduEmpty = eduEmpty;
    this.eduExpAdd = eduExpAdd;
    this.eduList = eduList;
    this.intentionEmpty = intentionEmpty;
    this.intentionList = intentionList;
    this.jobIntentionAdd = jobIntentionAdd;
    this.selfComment = selfComment;
    this.selfCommentAdd = selfCommentAdd;
    this.selfLinearLayout = selfLinearLayout;
    this.tipClick = tipClick;
    this.tips = tips;
    this.tipsContainer = tipsContainer;
    this.trainEmpty = trainEmpty;
    this.trainExpAdd = trainExpAdd;
    this.trainList = trainList;
    this.workEmpty = workEmpty;
    this.workExpAdd = workExpAdd;
    this.workList = workList;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityMyResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and builds the binding registered for that id; the
    // type argument fixes the return type.
    return ViewDataBinding.<ActivityMyResumePreviewBinding>inflateInternal(inflater, R.layout.activity_my_resume_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityMyResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyResumePreviewBinding>inflateInternal(inflater, R.layout.activity_my_resume_preview, null, false, component);
  }

  /**
   * Wraps an existing view tree. The lookup is keyed by R.layout.activity_my_resume_preview, so
   * the view must come from that layout.
   */
  @NonNull
  public static ActivityMyResumePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyResumePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a subclass of this type.
    return (ActivityMyResumePreviewBinding)bind(component, view, R.layout.activity_my_resume_preview);
  }
}
