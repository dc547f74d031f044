/*
 * Data-binding view holder for the fragment_choose_custom layout, exposing six views as public
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads go through ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). FragmentChooseCustomBindingImpl extends
 * this class and supplies the views to the constructor.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.view.ScaleImageView;
import com.ixrerio.moduleedu.R;

public abstract class FragmentChooseCustomBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout delete;

  @NonNull
  public final ScaleImageView img;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final EditText text;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final ImageView toSelectImg;

  /**
   * Takes views already located by a subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its per-field observer slots from it.
   */
  protected FragmentChooseCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout delete, ScaleImageView img, RelativeLayout imgContainer, EditText text,
      RelativeLayout textContainer, ImageView toSelectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
    this.imgContainer = imgContainer;
    this.text = text;
    this.textContainer = textContainer;
    this.toSelectImg = toSelectImg;
  }

  @NonNull
  public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged, together with this layout id.
    return ViewDataBinding.<FragmentChooseCustomBinding>inflateInternal(inflater, R.layout.fragment_choose_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentChooseCustomBinding>inflateInternal(inflater, R.layout.fragment_choose_custom, null, false, component);
  }

  public static FragmentChooseCustomBinding bind(@NonNull View view) {
    // Same lookup as the two-argument overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and narrows the general ViewDataBinding
    // result to this type.
    return (FragmentChooseCustomBinding)bind(component, view, R.layout.fragment_choose_custom);
  }
}
