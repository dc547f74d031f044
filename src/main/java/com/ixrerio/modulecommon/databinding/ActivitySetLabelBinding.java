/*
 * Holds an ImageView, an EditText, a RecyclerView and a FlexboxLayout from the activity_set_label
 * layout, and offers factories that inflate or bind that layout. inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_set_label, and bind overloads through
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

/** Binds R.layout.activity_set_label. */
public abstract class ActivitySetLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlexboxLayout tagFlexbox;

  protected ActivitySetLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear,
      EditText input,
      RecyclerView recyclerView,
      FlexboxLayout tagFlexbox) {
    // The parent is built first, then the four views are stored in the order the subclass passes
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.input = input;
    this.recyclerView = recyclerView;
    this.tagFlexbox = tagFlexbox;
  }

  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated; the parent and the attach choice come from the
    // caller.
    return ViewDataBinding.<ActivitySetLabelBinding>inflateInternal(inflater, R.layout.activity_set_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<ActivitySetLabelBinding>inflateInternal(inflater, R.layout.activity_set_label, null, false, component);
  }

  public static ActivitySetLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind having been asked for activity_set_label.
    return (ActivitySetLabelBinding)bind(component, view, R.layout.activity_set_label);
  }
}
