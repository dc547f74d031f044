/*
 * Gives typed, final access to the seven views of the fragment_ai_job layout: three TextViews, an
 * EditText, a LinearLayout, a RecyclerView and a SmartRefreshLayout. The protected constructor
 * only stores the views the subclass passes in, in parameter order, so callers read binding.input
 * or binding.recyclerView instead of calling findViewById. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.fragment_ai_job, and bind wraps a view already
 * inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.modulecommon.databinding;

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

import com.ixrerio.modulecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds R.layout.fragment_ai_job. */
public abstract class FragmentAiJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotoSet;

  @NonNull
  public final TextView greet;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout noIntention;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView send;

  /**
   * gotoSet, greet and send share one type, so passing them in a different order would still
   * compile yet point the fields at the wrong views.
   */
  protected FragmentAiJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gotoSet,
      TextView greet,
      EditText input,
      LinearLayout noIntention,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoSet = gotoSet;
    this.greet = greet;
    this.input = input;
    this.noIntention = noIntention;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.send = send;
  }

  @NonNull
  public static FragmentAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters, leaving the caller to attach the tree.
    return ViewDataBinding.<FragmentAiJobBinding>inflateInternal(inflater, R.layout.fragment_ai_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentAiJobBinding>inflateInternal(inflater, R.layout.fragment_ai_job, null, false, component);
  }

  public static FragmentAiJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiJobBinding)bind(component, view, R.layout.fragment_ai_job);
  }
}
