/*
 * Holds the views of the fragment_edu_class layout (a logo image, a tab strip and a ViewPager2
 * page container) as final fields that callers read after inflating. Every inflate and bind
 * overload ends in a ViewDataBinding helper with this one layout resource. A concrete subclass
 * fills the fields from the array of located views. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.moduleedu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEduClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives views that the subclass has already found. The local field count is passed on to the
   * base class, which sizes its observable-field tracking from it.
   */
  protected FragmentEduClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView schoolLogo, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolLogo = schoolLogo;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters for the new root view.
   */
  public static FragmentEduClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEduClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEduClassBinding>inflateInternal(inflater, R.layout.fragment_edu_class, root, attachToRoot, component);
  }

  public static FragmentEduClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view gets no parent layout parameters and is not
   * attached anywhere.
   */
  @Deprecated
  public static FragmentEduClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEduClassBinding>inflateInternal(inflater, R.layout.fragment_edu_class, null, false, component);
  }

  public static FragmentEduClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
   * type.
   */
  @Deprecated
  public static FragmentEduClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEduClassBinding)bind(component, view, R.layout.fragment_edu_class);
  }
}
