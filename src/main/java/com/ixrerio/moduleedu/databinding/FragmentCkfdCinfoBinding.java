/*
 * Data-binding holder for fragment_ckfd_cinfo, exposing a Banner, an EditText named idcard and a
 * TextView named join. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). FragmentCkfdCinfoBindingImpl extends this class and
 * passes the three views to its constructor.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;
import com.youth.banner.Banner;

public abstract class FragmentCkfdCinfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText idcard;

  @NonNull
  public final TextView join;

  /**
   * Stores views that a subclass has already located; _localFieldCount is passed on to
   * ViewDataBinding for its observer bookkeeping.
   */
  protected FragmentCkfdCinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, EditText idcard, TextView join) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.idcard = idcard;
    this.join = join;
  }

  @NonNull
  public static FragmentCkfdCinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCkfdCinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater with this layout id.
    return ViewDataBinding.<FragmentCkfdCinfoBinding>inflateInternal(inflater, R.layout.fragment_ckfd_cinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCkfdCinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCkfdCinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places the root view.
    return ViewDataBinding.<FragmentCkfdCinfoBinding>inflateInternal(inflater, R.layout.fragment_ckfd_cinfo, null, false, component);
  }

  public static FragmentCkfdCinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCkfdCinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (FragmentCkfdCinfoBinding)bind(component, view, R.layout.fragment_ckfd_cinfo);
  }
}
