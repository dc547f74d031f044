/*
 * Declares the typed fields and the static entry points for the data-binding form of
 * layout_smart_list_corner_search. This form has a search container, an input, clear and search
 * controls, a refreshable list and a label area with reset and submit buttons. The inflate and
 * bind overloads take the data-binding component, or use the default one when none is given, and
 * hand the work to ViewDataBinding. The instance that comes back is cast to this abstract type.
 * LayoutSmartListCornerSearchBindingImpl fills these fields by passing mapped views to the
 * protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyImageView;
import com.github.easyview.EasyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.ChatInputEditTagText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutSmartListCornerSearchBinding extends ViewDataBinding {
  @NonNull
  public final EasyImageView clear;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  /**
   * Typed as the module's own ChatInputEditTagText, so the view under id input must be that class
   * for the cast to succeed.
   */
  @NonNull
  public final ChatInputEditTagText input;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EasyTextView toSearch;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl subclass passes 0 because it
   * observes no fields.
   */
  protected LayoutSmartListCornerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyImageView clear, FlexboxLayout flexBoxLayout,
      ChatInputEditTagText input, LinearLayout labelContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView reset, LinearLayout searchContainer,
      TextView submit, EasyTextView toSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.flexBoxLayout = flexBoxLayout;
    this.input = input;
    this.labelContainer = labelContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.searchContainer = searchContainer;
    this.submit = submit;
    this.toSearch = toSearch;
  }

  @NonNull
  public static LayoutSmartListCornerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so a caller that never sets
    // one gets null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartListCornerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot goes straight to inflateInternal along with the
    // layout id, and ViewDataBinding does the inflating and attaching.
    return ViewDataBinding.<LayoutSmartListCornerSearchBinding>inflateInternal(inflater, R.layout.layout_smart_list_corner_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmartListCornerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartListCornerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the root's layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<LayoutSmartListCornerSearchBinding>inflateInternal(inflater, R.layout.layout_smart_list_corner_search, null, false, component);
  }

  public static LayoutSmartListCornerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartListCornerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and the view, and the result is
    // cast to this type.
    return (LayoutSmartListCornerSearchBinding)bind(component, view, R.layout.layout_smart_list_corner_search);
  }
}
