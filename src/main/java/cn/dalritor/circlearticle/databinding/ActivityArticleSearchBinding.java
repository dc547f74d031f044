/*
 * Declares the two views of the article-search layout that callers use, a RecyclerView and a
 * SmartRefreshLayout, and offers static factories for instances. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_article_search. When no
 * component is given, DataBindingUtil's default component is used. The concrete subclass fills
 * both fields through the protected constructor.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityArticleSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * ActivityArticleSearchBindingImpl passes 0.
   */
  protected ActivityArticleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityArticleSearchBinding>inflateInternal(inflater, R.layout.activity_article_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityArticleSearchBinding>inflateInternal(inflater, R.layout.activity_article_search, null, false, component);
  }

  public static ActivityArticleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityArticleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_article_search layout. The result is cast, so
    // a binding of any other type throws ClassCastException.
    return (ActivityArticleSearchBinding)bind(component, view, R.layout.activity_article_search);
  }
}
