/*
 * Wraps the id upload layout, whose only referenced view is a FrameLayout named container, and
 * offers static factories to inflate that layout or bind an existing view to it. The
 * non-deprecated overloads add the default DataBindingComponent and delegate to the deprecated
 * ones. Those pass R.layout.activity_id_upload to the ViewDataBinding helpers.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class ActivityIdUploadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityIdUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here; a subclass supplies the view after mapping the layout.
    this.container = container;
  }

  @NonNull
  public static ActivityIdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdUploadBinding>inflateInternal(inflater, R.layout.activity_id_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must add the returned root to a parent.
    return ViewDataBinding.<ActivityIdUploadBinding>inflateInternal(inflater, R.layout.activity_id_upload, null, false, component);
  }

  public static ActivityIdUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for view through the base class and casts it to this type.
    return (ActivityIdUploadBinding)bind(component, view, R.layout.activity_id_upload);
  }
}
