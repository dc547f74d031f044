/*
 * Holds typed references to the views of the activity_resume_preview layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_resume_preview, so callers
 * get this binding type without looking up view ids themselves. The public final fields are set
 * once in the protected constructor and never reassigned. Callers therefore read them straight
 * after inflate or bind returns.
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
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.view.ScaleImageView;
import com.ixrerio.modulejob.R;

/**
 * Abstract, so an instance comes only from a subclass; the static factories return whatever the
 * ViewDataBinding helpers produce for this layout id.
 */
public abstract class ActivityResumePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout attach;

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
  public final RoundTextView toChat;

  @NonNull
  public final LinearLayout toChatLayout;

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
   * Parameters follow the same alphabetical order as the fields, and several share a type, such as
   * the TextViews and LinearLayouts. A subclass that swapped two same-typed arguments would still
   * compile but would wire the wrong views.
   */
  protected ActivityResumePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout attach, ScaleImageView baseInfoAvatar, LinearLayout baseInfoContainer,
      ImageView baseInfoEdit, TextView baseInfoName, TextView baseInfoOther,
      RoundLinearLayout chatMsg, ImageView cover, TextView eduEmpty, ImageView eduExpAdd,
      LinearLayout eduList, TextView intentionEmpty, LinearLayout intentionList,
      ImageView jobIntentionAdd, TextView selfComment, ImageView selfCommentAdd,
      LinearLayout selfLinearLayout, TextView tipClick, TextView tips, LinearLayout tipsContainer,
      RoundTextView toChat, LinearLayout toChatLayout, TextView trainEmpty, ImageView trainExpAdd,
      LinearLayout trainList, TextView workEmpty, ImageView workExpAdd, LinearLayout workList) {
    // super must run before the fields are assigned; it receives the component, the root view and
    // the count of observed fields, which the subclass in this module passes as 0.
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
    this.toChat = toChat;
    this.toChatLayout = toChatLayout;
    this.trainEmpty = trainEmpty;
    this.trainExpAdd = trainExpAdd;
    this.trainList = trainList;
    this.workEmpty = workEmpty;
    this.workExpAdd = workExpAdd;
    this.workList = workList;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding typed by the explicit
    // type argument, so the id here must be the layout this class describes.
    return ViewDataBinding.<ActivityResumePreviewBinding>inflateInternal(inflater, R.layout.activity_resume_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given layout parameters from
   * a container; the caller must add it to a window or view.
   */
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with the default component, keeping one path into
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the detached case described on the one-argument
    // inflate.
    return ViewDataBinding.<ActivityResumePreviewBinding>inflateInternal(inflater, R.layout.activity_resume_preview, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from activity_resume_preview, because
   * binding is looked up by that layout id.
   */
  public static ActivityResumePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResumePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding for this layout id; a view
    // from another layout would not yield this type.
    return (ActivityResumePreviewBinding)bind(component, view, R.layout.activity_resume_preview);
  }
}
