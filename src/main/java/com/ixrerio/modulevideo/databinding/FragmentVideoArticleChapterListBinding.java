/*
 * Declares the typed view fields for the fragment_video_article_chapter_list data-binding layout
 * and the static factories that create it. Each inflate and bind overload ends in a
 * ViewDataBinding helper given this layout id, and that helper returns the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor fills the fields once.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulevideo.R;

public abstract class FragmentVideoArticleChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout toWK;

  /**
   * Subclasses pass the located views in this parameter order; _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected FragmentVideoArticleChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView recommend, RecyclerView recyclerView,
      LinearLayout toWK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recommend = recommend;
    this.recyclerView = recyclerView;
    this.toWK = toWK;
  }

  @NonNull
  public static FragmentVideoArticleChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoArticleChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; the deprecated
    // overloads let callers choose a component.
    return ViewDataBinding.<FragmentVideoArticleChapterListBinding>inflateInternal(inflater, R.layout.fragment_video_article_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoArticleChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoArticleChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentVideoArticleChapterListBinding>inflateInternal(inflater, R.layout.fragment_video_article_chapter_list, null, false, component);
  }

  public static FragmentVideoArticleChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoArticleChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoArticleChapterListBinding)bind(component, view, R.layout.fragment_video_article_chapter_list);
  }
}
