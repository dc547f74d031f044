/*
 * Data-binding holder for fragment_choose_mult, whose only exposed view is a RecyclerView. Its
 * inflate overloads resolve through ViewDataBinding.inflateInternal with this layout id, and its
 * bind overloads resolve through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.moduleedu.R;

public abstract class FragmentChooseMultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentChooseMultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChooseMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<FragmentChooseMultBinding>inflateInternal(inflater, R.layout.fragment_choose_mult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentChooseMultBinding>inflateInternal(inflater, R.layout.fragment_choose_mult, null, false, component);
  }

  public static FragmentChooseMultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the lookup for this layout id to this type.
    return (FragmentChooseMultBinding)bind(component, view, R.layout.fragment_choose_mult);
  }
}
