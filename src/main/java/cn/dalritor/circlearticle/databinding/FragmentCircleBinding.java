/*
 * Declares the twenty views of the circle fragment layout that callers reach. These are the app
 * bar, a search row with its input, clear and camera controls, several menu entries, the tab
 * container, shortcuts to search, edit and conversation, and the refresh layout around the list.
 * Static inflate and bind overloads all resolve to R.layout.fragment_circle. Overloads without a
 * component pick DataBindingUtil's default component. A concrete subclass supplies the views once
 * through the protected constructor, and the final fields keep them for the life of the binding.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView appbarBack;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final RelativeLayout daneng;

  @NonNull
  public final RelativeLayout fatefever;

  @NonNull
  public final TextView findJob;

  @NonNull
  public final TextView findRecruit;

  @NonNull
  public final RelativeLayout friend;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView inputCamera;

  @NonNull
  public final RelativeLayout job;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RelativeLayout toConversation;

  @NonNull
  public final ImageView toEdit;

  @NonNull
  public final RoundTextView toSearch;

  /**
   * Parameters follow the alphabetical order of the field names, from appbar to toSearch. Many
   * neighbours share a type, such as the five RelativeLayouts or the five ImageViews, so a
   * subclass passing them out of order would still compile but would bind the wrong view.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView appbarBack, ImageView avatar, ImageView clearInput,
      RelativeLayout daneng, RelativeLayout fatefever, TextView findJob, TextView findRecruit,
      RelativeLayout friend, EditText input, ImageView inputCamera, RelativeLayout job,
      LinearLayout menuContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout searchContainer, LinearLayout tabContainer, RelativeLayout toConversation,
      ImageView toEdit, RoundTextView toSearch) {
    // The base constructor stores the component and root and sets up tracking for _localFieldCount
    // observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarBack = appbarBack;
    this.avatar = avatar;
    this.clearInput = clearInput;
    this.daneng = daneng;
    this.fatefever = fatefever;
    this.findJob = findJob;
    this.findRecruit = findRecruit;
    this.friend = friend;
    this.input = input;
    this.inputCamera = inputCamera;
    this.job = job;
    this.menuContainer = menuContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.tabContainer = tabContainer;
    this.toConversation = toConversation;
    this.toEdit = toEdit;
    this.toSearch = toSearch;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default DataBindingComponent and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    // Binds an existing view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_circle layout. The base bind returns a general
    // binding that is cast here, so a binding of any other type throws ClassCastException.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
