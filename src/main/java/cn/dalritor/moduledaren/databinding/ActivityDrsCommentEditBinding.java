/*
 * Gives typed access to the comment editing layout: two RecyclerViews, a text input, an
 * AndRatingBar, a container and several TextViews. It also provides static ways to inflate
 * activity_drs_comment_edit or bind an existing view to it. Overloads lacking a component argument
 * supply DataBindingUtil's default component and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

import per.wsj.library.AndRatingBar;

public abstract class ActivityDrsCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aspectRecyclerView;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final AndRatingBar scoreRating;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final TextView starDesc;

  @NonNull
  public final TextView toComment;

  /**
   * Views arrive positionally and each field is written exactly once. Subclasses must pass them in
   * this parameter order; the two RecyclerViews share a type, so swapping them would still
   * compile.
   */
  protected ActivityDrsCommentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView aspectRecyclerView, RecyclerView imgRecyclerView,
      TextView inputCount, EditText introduce, AndRatingBar scoreRating,
      LinearLayout starContainer, TextView starDesc, TextView toComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRecyclerView = aspectRecyclerView;
    this.imgRecyclerView = imgRecyclerView;
    this.inputCount = inputCount;
    this.introduce = introduce;
    this.scoreRating = scoreRating;
    this.starContainer = starContainer;
    this.starDesc = starDesc;
    this.toComment = toComment;
  }

  @NonNull
  public static ActivityDrsCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrsCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise it is
    // returned unattached, with root only lending layout parameters.
    return ViewDataBinding.<ActivityDrsCommentEditBinding>inflateInternal(inflater, R.layout.activity_drs_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrsCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrsCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityDrsCommentEditBinding>inflateInternal(inflater, R.layout.activity_drs_comment_edit, null, false, component);
  }

  public static ActivityDrsCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrsCommentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from activity_drs_comment_edit; the cast relies on
    // that layout id.
    return (ActivityDrsCommentEditBinding)bind(component, view, R.layout.activity_drs_comment_edit);
  }
}
