/*
 * Exposes the fragment_myclass_sinfo_family layout's two RoundTextViews and one RecyclerView as
 * final fields. Inflate and bind overloads each end in a ViewDataBinding helper for this layout
 * resource. Overloads without a component argument use DataBindingUtil's default component. A
 * concrete subclass builds the instance from the views it locates.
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

@SuppressWarnings("unchecked")
public abstract class FragmentMyclassSinfoFamilyBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * back and next share the RoundTextView type, so they are told apart only by position. Passing
   * them in swapped order would compile and bind each field to the other view.
   */
  protected FragmentMyclassSinfoFamilyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView back, RoundTextView next, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  public static FragmentMyclassSinfoFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassSinfoFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassSinfoFamilyBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_family, root, attachToRoot, component);
  }

  public static FragmentMyclassSinfoFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * parameters.
   */
  @Deprecated
  public static FragmentMyclassSinfoFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassSinfoFamilyBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_family, null, false, component);
  }

  public static FragmentMyclassSinfoFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
   * type.
   */
  @Deprecated
  public static FragmentMyclassSinfoFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyclassSinfoFamilyBinding)bind(component, view, R.layout.fragment_myclass_sinfo_family);
  }
}
