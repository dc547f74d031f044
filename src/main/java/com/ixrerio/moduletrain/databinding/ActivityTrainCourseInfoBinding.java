/*
 * Gives typed access to the sixteen id-carrying views of activity_train_course_info: several
 * LinearLayouts, FrameLayouts and TextViews, an ImageView, and a
 * com.ixrerio.player.DetailGSYVideoPlayer. It also offers static inflate and bind factories. Every
 * factory reaches a ViewDataBinding helper with R.layout.activity_train_course_info, which builds
 * the implementing subclass. That subclass resolves each view once and passes it to the protected
 * constructor, so the fields stay fixed for the life of the binding. Field names are camel-cased
 * from the layout ids, as in add_shopCart becoming addShopCart.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_course_info
 */
public abstract class ActivityTrainCourseInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addShopCart;
  @NonNull
  public final android.widget.LinearLayout canOnlinePay;
  @NonNull
  public final android.widget.TextView courseName;
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;
  @NonNull
  public final android.widget.ImageView iconShopCart;
  @NonNull
  public final android.widget.TextView joinCount;
  @NonNull
  public final android.widget.TextView noticeLabel;
  @NonNull
  public final android.widget.LinearLayout noticeTip;
  @NonNull
  public final android.widget.TextView oldPrice;
  @NonNull
  public final android.widget.TextView playAtonce;
  @NonNull
  public final android.widget.FrameLayout playerFragment;
  @NonNull
  public final android.widget.TextView price;
  /**
   * Shares a base name with showComment1 below but has a different type: this one is a
   * LinearLayout taken from id show_comment, while showComment1 is a TextView taken from id
   * show_comment1.
   */
  @NonNull
  public final android.widget.LinearLayout showComment;
  @NonNull
  public final android.widget.TextView showComment1;
  @NonNull
  public final android.widget.TextView studyCount;
  /**
   * Typed as the app's own player view class, so the layout's superPlayerView element must be that
   * class for the subclass cast to hold.
   */
  @NonNull
  public final com.ixrerio.player.DetailGSYVideoPlayer superPlayerView;
  /**
   * The sixteen view parameters arrive in the order of bindings slots 1 to 16 in the subclass.
   * Inserting a view means renumbering every later slot on both sides, or a cast fails or a field
   * is swapped with a same-typed neighbour.
   */
  protected ActivityTrainCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout addShopCart
    , android.widget.LinearLayout canOnlinePay
    , android.widget.TextView courseName
    , android.widget.FrameLayout fragmentContainer
    , android.widget.ImageView iconShopCart
    , android.widget.TextView joinCount
    , android.widget.TextView noticeLabel
    , android.widget.LinearLayout noticeTip
    , android.widget.TextView oldPrice
    , android.widget.TextView playAtonce
    , android.widget.FrameLayout playerFragment
    , android.widget.TextView price
    , android.widget.LinearLayout showComment
    , android.widget.TextView showComment1
    , android.widget.TextView studyCount
    , com.ixrerio.player.DetailGSYVideoPlayer superPlayerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopCart = addShopCart;
    this.canOnlinePay = canOnlinePay;
    this.courseName = courseName;
    this.fragmentContainer = fragmentContainer;
    this.iconShopCart = iconShopCart;
    this.joinCount = joinCount;
    this.noticeLabel = noticeLabel;
    this.noticeTip = noticeTip;
    this.oldPrice = oldPrice;
    this.playAtonce = playAtonce;
    this.playerFragment = playerFragment;
    this.price = price;
    this.showComment = showComment;
    this.showComment1 = showComment1;
    this.studyCount = studyCount;
    this.superPlayerView = superPlayerView;
  }
  @NonNull
  public static ActivityTrainCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainCourseInfoBinding>inflateInternal(inflater, R.layout.activity_train_course_info, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTrainCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the course info tree is built without a parent.
    return androidx.databinding.ViewDataBinding.<ActivityTrainCourseInfoBinding>inflateInternal(inflater, R.layout.activity_train_course_info, null, false, component);
  }
  @NonNull
  public static ActivityTrainCourseInfoBinding bind(@NonNull View view) {
    // Wraps an existing root, which must be an inflated activity_train_course_info for the cast to
    // this type to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTrainCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument, typed Object, is handed to bind together with this layout id.
    return (ActivityTrainCourseInfoBinding)bind(component, view, R.layout.activity_train_course_info);
  }
}
