/*
 * Exposes four views of the activity_daren_good_shop layout as typed final fields: the TextViews
 * playAtonce and value and the RecyclerViews recyclerView and tabs. Callers build a new tree with
 * the inflate overloads or wrap an inflated one with bind. Overloads without a component argument
 * forward to their siblings with DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public abstract class ActivityDarenGoodShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView playAtonce;

  /**
   * recyclerView and tabs are both RecyclerViews, and this binding sets no adapter or layout
   * manager on them. Callers must attach both, because a RecyclerView without a LayoutManager
   * shows nothing.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView value;

  /**
   * The two RecyclerView parameters sit next to each other, so passing them in the wrong order
   * would compile and swap the lists.
   */
  protected ActivityDarenGoodShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView playAtonce, RecyclerView recyclerView, RecyclerView tabs,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playAtonce = playAtonce;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.value = value;
  }

  @NonNull
  public static ActivityDarenGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarenGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityDarenGoodShopBinding>inflateInternal(inflater, R.layout.activity_daren_good_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarenGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarenGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityDarenGoodShopBinding>inflateInternal(inflater, R.layout.activity_daren_good_shop, null, false, component);
  }

  @NonNull
  public static ActivityDarenGoodShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarenGoodShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_daren_good_shop id, so the view must come from that
    // layout for the cast to hold.
    return (ActivityDarenGoodShopBinding)bind(component, view, R.layout.activity_daren_good_shop);
  }
}
