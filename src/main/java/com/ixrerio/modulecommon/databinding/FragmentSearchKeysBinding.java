/*
 * Gives typed access to six views of the fragment_search_keys layout. These are a LinearLayout
 * keyContainer plus two sections, history and hot, each made of a LinearLayout container and a
 * FlexboxLayout; the history section also has an extra ImageView. The static inflate and bind
 * overloads add DataBindingUtil's default component when none is given and route to
 * ViewDataBinding with this layout id.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public abstract class FragmentSearchKeysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyClear;

  @NonNull
  public final LinearLayout historyContainer;

  /**
   * FlexboxLayout of the history section; a FlexboxLayout wraps its children onto new lines as
   * space runs out.
   */
  @NonNull
  public final FlexboxLayout historyFlexbox;

  @NonNull
  public final LinearLayout hotContainer;

  @NonNull
  public final FlexboxLayout hotFlexbox;

  /**
   * Outermost of the six views: the Impl class takes it from slot 0 of the mapped bindings, which
   * is the layout root.
   */
  @NonNull
  public final LinearLayout keyContainer;

  /**
   * Parameters follow the alphabetical order of the view names, not slot order, so the Impl class
   * passes slots 2, 1, 3, 4, 5, 0 in that sequence.
   */
  protected FragmentSearchKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyClear, LinearLayout historyContainer, FlexboxLayout historyFlexbox,
      LinearLayout hotContainer, FlexboxLayout hotFlexbox, LinearLayout keyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyClear = historyClear;
    this.historyContainer = historyContainer;
    this.historyFlexbox = historyFlexbox;
    this.hotContainer = hotContainer;
    this.hotFlexbox = hotFlexbox;
    this.keyContainer = keyContainer;
  }

  @NonNull
  public static FragmentSearchKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchKeysBinding>inflateInternal(inflater, R.layout.fragment_search_keys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchKeysBinding>inflateInternal(inflater, R.layout.fragment_search_keys, null, false, component);
  }

  public static FragmentSearchKeysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchKeysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchKeysBinding)bind(component, view, R.layout.fragment_search_keys);
  }
}
