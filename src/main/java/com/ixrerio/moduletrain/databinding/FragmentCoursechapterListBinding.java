/*
 * Typed handle for fragment_coursechapter_list, whose single bound view is a RecyclerView exposed
 * as a public final field. The inflate and bind overloads without a component use
 * DataBindingUtil's default component. They forward to the deprecated overloads, which ask
 * ViewDataBinding to inflate or bind the layout id and return the matching concrete subclass.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_coursechapter_list
 */
public abstract class FragmentCoursechapterListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once in the constructor. The concrete subclass passes the layout's root view here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  protected FragmentCoursechapterListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static FragmentCoursechapterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCoursechapterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives its layout parameters to the inflated
    // view.
    return androidx.databinding.ViewDataBinding.<FragmentCoursechapterListBinding>inflateInternal(inflater, R.layout.fragment_coursechapter_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCoursechapterListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCoursechapterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return androidx.databinding.ViewDataBinding.<FragmentCoursechapterListBinding>inflateInternal(inflater, R.layout.fragment_coursechapter_list, null, false, component);
  }
  @NonNull
  public static FragmentCoursechapterListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCoursechapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the given view comes from this layout.
    return (FragmentCoursechapterListBinding)bind(component, view, R.layout.fragment_coursechapter_list);
  }
}
