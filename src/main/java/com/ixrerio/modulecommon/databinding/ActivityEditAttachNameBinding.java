/*
 * Provides typed fields for five views of the activity_edit_attach_name layout: an EditText input
 * and the TextViews count, ext, maxCount and submit. Trees come from the inflate overloads, or
 * existing ones are wrapped by bind. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the protected
 * constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityEditAttachNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView ext;

  @NonNull
  public final EditText input;

  /**
   * This binding sets no text on count or maxCount, and nothing here links either of them to
   * input.
   */
  @NonNull
  public final TextView maxCount;

  @NonNull
  public final TextView submit;

  /**
   * Four of the five view parameters are TextViews, so a subclass has to keep to the order count,
   * ext, input, maxCount, submit, or views are silently misassigned.
   */
  protected ActivityEditAttachNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView ext, EditText input, TextView maxCount,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.ext = ext;
    this.input = input;
    this.maxCount = maxCount;
    this.submit = submit;
  }

  @NonNull
  public static ActivityEditAttachNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAttachNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached, with root supplying only
    // layout parameters.
    return ViewDataBinding.<ActivityEditAttachNameBinding>inflateInternal(inflater, R.layout.activity_edit_attach_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAttachNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAttachNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so nothing resolves the top view's layout parameters.
    return ViewDataBinding.<ActivityEditAttachNameBinding>inflateInternal(inflater, R.layout.activity_edit_attach_name, null, false, component);
  }

  @NonNull
  public static ActivityEditAttachNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAttachNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_attach_name, the id used for the
    // lookup.
    return (ActivityEditAttachNameBinding)bind(component, view, R.layout.activity_edit_attach_name);
  }
}
