/*
 * Gives typed access to nine views of activity_resume_rank_shop, among them a RecyclerView, a
 * WebView and the avatar, price and submit views. Static inflate and bind factories reach them
 * through ViewDataBinding using that layout id. The fields are set once in the protected
 * constructor. Callers therefore read them after inflate or bind returns, with no view lookups of
 * their own.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;

public abstract class ActivityResumeRankShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView user;

  @NonNull
  public final WebView webview;

  /**
   * Parameters follow the fields' alphabetical order. desc, itemName, price and user are all
   * TextViews, so swapping two of them would compile yet bind the wrong view.
   */
  protected ActivityResumeRankShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, RelativeLayout bottom, TextView desc,
      TextView itemName, TextView price, RecyclerView recyclerView, ImageView submit, TextView user,
      WebView webview) {
    // super must run first; the observed field count passed by the subclass is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottom = bottom;
    this.desc = desc;
    this.itemName = itemName;
    this.price = price;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.user = user;
    this.webview = webview;
  }

  /**
   * Uses the default component. With attachToRoot true the tree joins root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityResumeRankShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeRankShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_resume_rank_shop; the type argument types the returned
    // binding.
    return ViewDataBinding.<ActivityResumeRankShopBinding>inflateInternal(inflater, R.layout.activity_resume_rank_shop, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityResumeRankShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeRankShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach gives the detached tree described on the one-argument inflate.
    return ViewDataBinding.<ActivityResumeRankShopBinding>inflateInternal(inflater, R.layout.activity_resume_rank_shop, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_resume_rank_shop.
   */
  public static ActivityResumeRankShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResumeRankShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
    return (ActivityResumeRankShopBinding)bind(component, view, R.layout.activity_resume_rank_shop);
  }
}
