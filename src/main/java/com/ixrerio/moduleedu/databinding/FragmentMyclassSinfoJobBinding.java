/*
 * Gives typed access to the three views of the fragment_myclass_sinfo_job layout: two
 * RoundTextView buttons and a RecyclerView. Callers get an instance from inflate, which builds the
 * layout, or from bind, which wraps an already inflated root. Every overload ends in
 * ViewDataBinding with R.layout.fragment_myclass_sinfo_job, and the Impl subclass supplies the
 * view references to the protected constructor.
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

import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduleedu.R;

public abstract class FragmentMyclassSinfoJobBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is stored once in a final field. Arguments are sorted by field name, not by the slot
   * order the subclass reads views in.
   */
  protected FragmentMyclassSinfoJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView back, RoundTextView next, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMyclassSinfoJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the deprecated four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyclassSinfoJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassSinfoJobBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyclassSinfoJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyclassSinfoJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent, so the caller
    // must add getRoot() to a view tree.
    return ViewDataBinding.<FragmentMyclassSinfoJobBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_job, null, false, component);
  }

  public static FragmentMyclassSinfoJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassSinfoJobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view already inflated from this layout. The cast assumes the binding
    // found for that layout id is this type.
    return (FragmentMyclassSinfoJobBinding)bind(component, view, R.layout.fragment_myclass_sinfo_job);
  }
}
