/*
 * Declares the eight views of the user-home layout that callers reach: the add-friend text and its
 * container, the app bar with its back area and image, the avatar, the list, and the refresh
 * layout. Static inflate and bind overloads all resolve to R.layout.activity_article_userhome.
 * Overloads without a component use DataBindingUtil's default component. The concrete subclass
 * supplies the views once through the protected constructor, and the final fields never change
 * afterwards.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityArticleUserhomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final LinearLayout addFriendContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout appbarBack;

  @NonNull
  public final ImageView appbarBackImg;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow the alphabetical order of the field names, from addFriend to refreshLayout.
   * The subclass must pass them in that order, because two ImageViews and several layouts could be
   * swapped without a type error.
   */
  protected ActivityArticleUserhomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addFriend, LinearLayout addFriendContainer,
      AppBarLayout appbar, RelativeLayout appbarBack, ImageView appbarBackImg, ImageView avatar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The base constructor stores the component and root and sets up tracking for _localFieldCount
    // observable fields before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.addFriendContainer = addFriendContainer;
    this.appbar = appbar;
    this.appbarBack = appbarBack;
    this.appbarBackImg = appbarBackImg;
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityArticleUserhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent and otherwise matches the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleUserhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityArticleUserhomeBinding>inflateInternal(inflater, R.layout.activity_article_userhome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleUserhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleUserhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityArticleUserhomeBinding>inflateInternal(inflater, R.layout.activity_article_userhome, null, false, component);
  }

  public static ActivityArticleUserhomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityArticleUserhomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_article_userhome layout; the cast throws
    // ClassCastException for a binding of any other type.
    return (ActivityArticleUserhomeBinding)bind(component, view, R.layout.activity_article_userhome);
  }
}
