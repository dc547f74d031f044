/*
 * Typed access to the dr home layout, exposing eight views: a search input, two text actions, a
 * RecyclerView inside a SmartRefreshLayout, and three LinearLayouts. The subclass passes the views
 * from its mapped array into the protected constructor, which stores each in a final field. The
 * inflate and bind overloads without a component pass the default DataBindingComponent on, and the
 * deprecated ones give the layout id to the ViewDataBinding runtime. Callers can read any of these
 * views straight off the binding instead of using findViewById.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDrHomeBinding extends ViewDataBinding {
  /**
   * Fields are non-null and final, set once in the constructor and valid for the binding's
   * lifetime.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView otherFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A field called rootView, separate from the binding's getRoot(); it holds whichever view
   * carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sortSelect;

  @NonNull
  public final TextView toSearch;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass its view
   * slots in that same order or the casts will mismatch.
   */
  protected FragmentDrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input, LinearLayout layout1, TextView otherFilter, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rootView, LinearLayout sortSelect, TextView toSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.layout1 = layout1;
    this.otherFilter = otherFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.sortSelect = sortSelect;
    this.toSearch = toSearch;
  }

  @NonNull
  public static FragmentDrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the runtime, with root and attachToRoot as in LayoutInflater.
    return ViewDataBinding.<FragmentDrHomeBinding>inflateInternal(inflater, R.layout.fragment_dr_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentDrHomeBinding>inflateInternal(inflater, R.layout.fragment_dr_home, null, false, component);
  }

  public static FragmentDrHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the runtime's result to
    // this type.
    return (FragmentDrHomeBinding)bind(component, view, R.layout.fragment_dr_home);
  }
}
