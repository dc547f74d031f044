/*
 * Declares the typed view handles for fragment_myclass_worklist, a TextView and a RecyclerView,
 * and the static ways to get a binding for that layout. Each inflate overload ends in
 * inflateInternal with the layout id. bind casts what the library's lookup returns for an existing
 * view. Overloads that take no component fall back to DataBindingUtil's default component.
 * FragmentMyclassWorklistBindingImpl fills the fields through the protected constructor.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.moduleedu.R;

public abstract class FragmentMyclassWorklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannedCover;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so they are
   * fixed for the binding's lifetime.
   */
  protected FragmentMyclassWorklistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannedCover, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannedCover = bannedCover;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMyclassWorklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyclassWorklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentMyclassWorklistBinding>inflateInternal(inflater, R.layout.fragment_myclass_worklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyclassWorklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyclassWorklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentMyclassWorklistBinding>inflateInternal(inflater, R.layout.fragment_myclass_worklist, null, false, component);
  }

  public static FragmentMyclassWorklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassWorklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_myclass_worklist yields this type; any other view makes
    // the lookup or the cast fail.
    return (FragmentMyclassWorklistBinding)bind(component, view, R.layout.fragment_myclass_worklist);
  }
}
