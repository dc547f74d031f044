/*
 * Exposes the article-edit screen's views as public final fields and provides static helpers to
 * create the binding. inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the component variants. Those variants pass
 * R.layout.activity_video_article_edit to ViewDataBinding.inflateInternal. bind wraps a tree
 * already inflated from that layout. ActivityVideoArticleEditBindingImpl finds the views and hands
 * them to the protected constructor, which only stores them.
 */
package com.ixrerio.modulevideo.databinding;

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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.chat.ChatInputEditText;
import com.ixrerio.modulevideo.R;

/**
 * The class is abstract, and DataBinderMapperImpl supplies ActivityVideoArticleEditBindingImpl
 * when the root tag is "layout/activity_video_article_edit_0".
 */
public abstract class ActivityVideoArticleEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessSetLabel;

  @NonNull
  public final ChatInputEditText content;

  @NonNull
  public final LinearLayout poiList;

  @NonNull
  public final LinearLayout poiSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout selectPOIContainer;

  @NonNull
  public final TextView selectPOILabel;

  @NonNull
  public final TextView setLabel;

  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final EditText title;

  @NonNull
  public final LinearLayout toAccessSet;

  @NonNull
  public final RoundTextView toAt;

  @NonNull
  public final LinearLayout toMoreSet;

  /**
   * Parameters follow the fields' alphabetical order. The Impl fills them from bindings slots; for
   * example, title comes from slot 2, which is registered for R.id.title.
   */
  protected ActivityVideoArticleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessSetLabel, ChatInputEditText content,
      LinearLayout poiList, LinearLayout poiSelect, RecyclerView recyclerView,
      RoundLinearLayout selectPOIContainer, TextView selectPOILabel, TextView setLabel,
      FlexboxLayout tagFlexbox, EditText title, LinearLayout toAccessSet, RoundTextView toAt,
      LinearLayout toMoreSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessSetLabel = accessSetLabel;
    this.content = content;
    this.poiList = poiList;
    this.poiSelect = poiSelect;
    this.recyclerView = recyclerView;
    this.selectPOIContainer = selectPOIContainer;
    this.selectPOILabel = selectPOILabel;
    this.setLabel = setLabel;
    this.tagFlexbox = tagFlexbox;
    this.title = title;
    this.toAccessSet = toAccessSet;
    this.toAt = toAt;
    this.toMoreSet = toMoreSet;
  }

  @NonNull
  public static ActivityVideoArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoArticleEditBinding>inflateInternal(inflater, R.layout.activity_video_article_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityVideoArticleEditBinding>inflateInternal(inflater, R.layout.activity_video_article_edit, null, false, component);
  }

  public static ActivityVideoArticleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoArticleEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by layout id through the mappers. The cast holds because
    // DataBinderMapperImpl returns ActivityVideoArticleEditBindingImpl for this id, and it throws
    // if the root tag differs.
    return (ActivityVideoArticleEditBinding)bind(component, view, R.layout.activity_video_article_edit);
  }
}
