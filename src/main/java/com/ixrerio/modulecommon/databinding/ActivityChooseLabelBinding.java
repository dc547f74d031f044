/*
 * Binds the activity_choose_label layout to three typed view fields: an ImageView named clear, an
 * EditText named input and a FlexboxLayout named tagFlexbox. Instances come from the static
 * inflate overloads, which build the tree from the layout, or from the bind overloads, which wrap
 * a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their siblings.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public abstract class ActivityChooseLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText input;

  /**
   * FlexboxLayout, from the Google flexbox library, wraps its children onto further lines when a
   * line runs out of width.
   */
  @NonNull
  public final FlexboxLayout tagFlexbox;

  /**
   * Subclasses pass the views by position, so the parameter order has to match the field list.
   */
  protected ActivityChooseLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, EditText input, FlexboxLayout tagFlexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.input = input;
    this.tagFlexbox = tagFlexbox;
  }

  @NonNull
  public static ActivityChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityChooseLabelBinding>inflateInternal(inflater, R.layout.activity_choose_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent, so no parent supplies layout parameters.
    return ViewDataBinding.<ActivityChooseLabelBinding>inflateInternal(inflater, R.layout.activity_choose_label, null, false, component);
  }

  @NonNull
  public static ActivityChooseLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_choose_label id, so the cast assumes the view came
    // from that layout.
    return (ActivityChooseLabelBinding)bind(component, view, R.layout.activity_choose_label);
  }
}
