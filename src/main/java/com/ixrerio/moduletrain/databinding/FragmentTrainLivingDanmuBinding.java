/*
 * Declares the typed holder for the fragment_train_living_danmu layout: an EditText, a TextView
 * and a RecyclerView as public final fields, filled by a concrete subclass through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_train_living_danmu
 */
public abstract class FragmentTrainLivingDanmuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText input;
  @NonNull
  public final android.widget.TextView more;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Arguments arrive in the subclass's slot order (input, more, recyclerView) and are stored
   * unchanged.
   */
  protected FragmentTrainLivingDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.EditText input
    , android.widget.TextView more
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.more = more;
    this.recyclerView = recyclerView;
  }
  /**
   * With attachToRoot false the parent only supplies layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentTrainLivingDanmuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainLivingDanmuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainLivingDanmuBinding>inflateInternal(inflater, R.layout.fragment_train_living_danmu, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrainLivingDanmuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root gets no layout params from one and the caller must add
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainLivingDanmuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainLivingDanmuBinding>inflateInternal(inflater, R.layout.fragment_train_living_danmu, null, false, component);
  }
  /**
   * Expects the root view of fragment_train_living_danmu; the library's result is cast to this
   * type.
   */
  @NonNull
  public static FragmentTrainLivingDanmuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainLivingDanmuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainLivingDanmuBinding)bind(component, view, R.layout.fragment_train_living_danmu);
  }
}
