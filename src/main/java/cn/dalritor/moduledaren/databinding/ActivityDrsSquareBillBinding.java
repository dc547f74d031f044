/*
 * Exposes the square bill layout's two RecyclerViews and its SmartRefreshLayout as final fields.
 * It provides static factories that inflate activity_drs_square_bill or bind an existing view to
 * it. Overloads without a component fetch DataBindingUtil's default component and delegate, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDrsSquareBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classifies;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * classifies and recyclerView share a type, so a subclass passing them in swapped order compiles
   * and wires the two lists the wrong way round.
   */
  protected ActivityDrsSquareBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView classifies, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifies = classifies;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDrsSquareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrsSquareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise it comes
    // back detached.
    return ViewDataBinding.<ActivityDrsSquareBillBinding>inflateInternal(inflater, R.layout.activity_drs_square_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrsSquareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrsSquareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityDrsSquareBillBinding>inflateInternal(inflater, R.layout.activity_drs_square_bill, null, false, component);
  }

  public static ActivityDrsSquareBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrsSquareBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_drs_square_bill.
    return (ActivityDrsSquareBillBinding)bind(component, view, R.layout.activity_drs_square_bill);
  }
}
