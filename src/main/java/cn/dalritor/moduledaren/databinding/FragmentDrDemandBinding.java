/*
 * Typed access to the dr demand layout: a TabLayout and a ViewPager2 under a root LinearLayout.
 * The subclass hands the two views from its mapped array to the protected constructor, which
 * stores them in final fields. The inflate and bind overloads without a component pass the default
 * DataBindingComponent on, and the deprecated ones give the layout id to the ViewDataBinding
 * runtime. Holders of this binding use the two fields directly instead of looking views up by id.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalritor.moduledaren.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDrDemandBinding extends ViewDataBinding {
  /**
   * Non-null and final, so set once in the constructor and valid for the binding's lifetime.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass must pass the tab layout first and the pager second, matching its slot order.
   */
  protected FragmentDrDemandBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentDrDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers may leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the runtime, with root and attachToRoot as in LayoutInflater.
    return ViewDataBinding.<FragmentDrDemandBinding>inflateInternal(inflater, R.layout.fragment_dr_demand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentDrDemandBinding>inflateInternal(inflater, R.layout.fragment_dr_demand, null, false, component);
  }

  public static FragmentDrDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the runtime's result.
    return (FragmentDrDemandBinding)bind(component, view, R.layout.fragment_dr_demand);
  }
}
