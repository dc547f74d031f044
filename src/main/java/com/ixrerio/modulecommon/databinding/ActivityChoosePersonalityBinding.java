/*
 * Gives typed access to three views of the activity_choose_personality layout: an ImageView clear,
 * an EditText input and a FlexboxLayout tagFlexbox. The field names and types match those in
 * ActivityChooseLabelBinding, but the layout id is different, so a binding of one type cannot be
 * used for a view of the other. New trees come from the inflate overloads and existing trees are
 * wrapped by bind. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityChoosePersonalityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText input;

  /**
   * The FlexboxLayout flows its children into as many lines as the available width requires.
   */
  @NonNull
  public final FlexboxLayout tagFlexbox;

  /**
   * Views arrive in clear, input, tagFlexbox order, and each one is stored once in a final field.
   */
  protected ActivityChoosePersonalityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, EditText input, FlexboxLayout tagFlexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.input = input;
    this.tagFlexbox = tagFlexbox;
  }

  @NonNull
  public static ActivityChoosePersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root as the parent only when attachToRoot is true; otherwise root just shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityChoosePersonalityBinding>inflateInternal(inflater, R.layout.activity_choose_personality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays unattached.
    return ViewDataBinding.<ActivityChoosePersonalityBinding>inflateInternal(inflater, R.layout.activity_choose_personality, null, false, component);
  }

  @NonNull
  public static ActivityChoosePersonalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePersonalityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_choose_personality, the
    // layout id used for the lookup.
    return (ActivityChoosePersonalityBinding)bind(component, view, R.layout.activity_choose_personality);
  }
}
