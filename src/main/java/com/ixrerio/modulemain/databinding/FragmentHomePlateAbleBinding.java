/*
 * Gives typed access to the fragment_home_plate_able layout and exposes its contentContainer
 * LinearLayout as a final field. Each static factory either inflates that layout or binds a view
 * that is already inflated. Every path ends in the library's inflateInternal or bind call with
 * this layout id, followed by a cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public abstract class FragmentHomePlateAbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The subclass passes in the views it found; _localFieldCount is the number of observed fields,
   * and the implementation in this package gives 0.
   */
  protected FragmentHomePlateAbleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static FragmentHomePlateAbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlateAbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePlateAbleBinding>inflateInternal(inflater, R.layout.fragment_home_plate_able, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePlateAbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlateAbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached from any parent, so
    // no parent layout params are applied.
    return ViewDataBinding.<FragmentHomePlateAbleBinding>inflateInternal(inflater, R.layout.fragment_home_plate_able, null, false, component);
  }

  public static FragmentHomePlateAbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePlateAbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (FragmentHomePlateAbleBinding)bind(component, view, R.layout.fragment_home_plate_able);
  }
}
