/*
 * Links the RecyclerView and the submit TextView of the activity_post_tag_select layout to final
 * fields and exposes static inflate and bind factories. All factories pass
 * R.layout.activity_post_tag_select to ViewDataBinding, either to inflate a new tree or to bind an
 * existing one. When no component is given, DataBindingUtil's default component is used.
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

public abstract class ActivityPostTagSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * Both views arrive already looked up and cast by the subclass and are kept for the life of the
   * binding.
   */
  protected ActivityPostTagSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @NonNull
  public static ActivityPostTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostTagSelectBinding>inflateInternal(inflater, R.layout.activity_post_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, so it is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityPostTagSelectBinding>inflateInternal(inflater, R.layout.activity_post_tag_select, null, false, component);
  }

  public static ActivityPostTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_post_tag_select for the lookup by that layout id to yield
    // this binding type.
    return (ActivityPostTagSelectBinding)bind(component, view, R.layout.activity_post_tag_select);
  }
}
