/*
 * Exposes the course-info screen's views as public final fields and provides static helpers to
 * create the binding. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a component variant. That variant passes
 * R.layout.activity_video_article_course_info to ViewDataBinding.inflateInternal. bind wraps an
 * already inflated tree in the same way. ActivityVideoArticleCourseInfoBindingImpl locates the
 * views and hands them to the protected constructor, which only stores them.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.ixrerio.modulevideo.R;
import com.ixrerio.player.DetailGSYVideoPlayer;

/**
 * The class is abstract, and DataBinderMapperImpl builds ActivityVideoArticleCourseInfoBindingImpl
 * when the root tag is "layout/activity_video_article_course_info_0".
 */
public abstract class ActivityVideoArticleCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout canOnlinePay;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final MarqueeTextView noticeLabel;

  @NonNull
  public final LinearLayout noticeTip;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView playAtonce;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recordSkip;

  @NonNull
  public final ImageView recordSkipClose;

  @NonNull
  public final RoundLinearLayout recordTip;

  @NonNull
  public final LinearLayout showComment;

  @NonNull
  public final TextView showComment1;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final DetailGSYVideoPlayer superPlayerView;

  @NonNull
  public final LinearLayout toCollect;

  @NonNull
  public final LinearLayout toShare;

  @NonNull
  public final LinearLayout toUserHome;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. The Impl
   * fills each one from a bindings slot; for example, canOnlinePay comes from slot 18, which is
   * registered for R.id.canOnlinePay. _localFieldCount is the number of observed fields, and the
   * Impl passes 0.
   */
  protected ActivityVideoArticleCourseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout canOnlinePay, ImageView collectImg,
      CoordinatorLayout container, TextView courseName, FrameLayout fragmentContainer,
      TextView joinCount, ImageView noticeClose, MarqueeTextView noticeLabel,
      LinearLayout noticeTip, TextView oldPrice, TextView playAtonce, TextView price,
      TextView recordSkip, ImageView recordSkipClose, RoundLinearLayout recordTip,
      LinearLayout showComment, TextView showComment1, TextView studyCount,
      DetailGSYVideoPlayer superPlayerView, LinearLayout toCollect, LinearLayout toShare,
      LinearLayout toUserHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canOnlinePay = canOnlinePay;
    this.collectImg = collectImg;
    this.container = container;
    this.courseName = courseName;
    this.fragmentContainer = fragmentContainer;
    this.joinCount = joinCount;
    this.noticeClose = noticeClose;
    this.noticeLabel = noticeLabel;
    this.noticeTip = noticeTip;
    this.oldPrice = oldPrice;
    this.playAtonce = playAtonce;
    this.price = price;
    this.recordSkip = recordSkip;
    this.recordSkipClose = recordSkipClose;
    this.recordTip = recordTip;
    this.showComment = showComment;
    this.showComment1 = showComment1;
    this.studyCount = studyCount;
    this.superPlayerView = superPlayerView;
    this.toCollect = toCollect;
    this.toShare = toShare;
    this.toUserHome = toUserHome;
  }

  @NonNull
  public static ActivityVideoArticleCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoArticleCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant. The layout id fixed here
    // selects which case in the mapper builds the binding.
    return ViewDataBinding.<ActivityVideoArticleCourseInfoBinding>inflateInternal(inflater, R.layout.activity_video_article_course_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoArticleCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so inflation ends in inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoArticleCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoArticleCourseInfoBinding>inflateInternal(inflater, R.layout.activity_video_article_course_info, null, false, component);
  }

  /**
   * Used for a view tree already inflated from activity_video_article_course_info.
   */
  public static ActivityVideoArticleCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoArticleCourseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by layout id through the registered mappers. The cast holds because
    // DataBinderMapperImpl returns ActivityVideoArticleCourseInfoBindingImpl for this id, and it
    // throws if the root tag does not match.
    return (ActivityVideoArticleCourseInfoBinding)bind(component, view, R.layout.activity_video_article_course_info);
  }
}
