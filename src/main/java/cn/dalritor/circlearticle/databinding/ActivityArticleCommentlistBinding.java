/*
 * Gives typed access to the activity_article_commentlist layout: a dismiss TextView, a
 * SmartRefreshLayout and a RecyclerView, each held in a final field. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with that layout id. When a caller
 * gives no component, DataBindingUtil's default component is used. The concrete subclass supplies
 * the views to the constructor.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityArticleCommentlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView dismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The subclass passes 0
   * because the layout has no variables.
   */
  protected ActivityArticleCommentlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dismiss, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root no parent layout
   * params are applied.
   */
  @NonNull
  public static ActivityArticleCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and returns it cast to this type.
    return ViewDataBinding.<ActivityArticleCommentlistBinding>inflateInternal(inflater, R.layout.activity_article_commentlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleCommentlistBinding>inflateInternal(inflater, R.layout.activity_article_commentlist, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_article_commentlist layout; otherwise the
   * cast below cannot succeed.
   */
  public static ActivityArticleCommentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleCommentlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general binding type.
    return (ActivityArticleCommentlistBinding)bind(component, view, R.layout.activity_article_commentlist);
  }
}
