/*
 * Holds non-null references to the seven identified views of the activity_lecturer_comment layout,
 * including one EditText and a LinearLayout. It provides the static inflate and bind factories for
 * that layout. The implementing subclass passes the views to the protected constructor. The
 * factories hand R.layout.activity_lecturer_comment to ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_lecturer_comment
 */
public abstract class ActivityLecturerCommentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView honor;
  @NonNull
  public final android.widget.EditText input;
  @NonNull
  public final android.widget.TextView intro;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.TextView submit;
  /**
   * Each view argument is stored once into the final field of the same name, so the fields cannot
   * be pointed at other views later.
   */
  protected ActivityLecturerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView avatar
    , android.widget.LinearLayout container
    , android.widget.TextView honor
    , android.widget.EditText input
    , android.widget.TextView intro
    , android.widget.TextView name
    , android.widget.TextView submit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.honor = honor;
    this.input = input;
    this.intro = intro;
    this.name = name;
    this.submit = submit;
  }
  /**
   * With attachToRoot true, the inflated tree is added to root. The returned binding still refers
   * to the inflated layout, not to root.
   */
  @NonNull
  public static ActivityLecturerCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLecturerCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityLecturerCommentBinding>inflateInternal(inflater, R.layout.activity_lecturer_comment, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent and leaves the result detached.
   */
  @NonNull
  public static ActivityLecturerCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLecturerCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityLecturerCommentBinding>inflateInternal(inflater, R.layout.activity_lecturer_comment, null, false, component);
  }
  /**
   * Builds the binding over a view already inflated from activity_lecturer_comment, and the cast
   * assumes that layout.
   */
  @NonNull
  public static ActivityLecturerCommentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLecturerCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLecturerCommentBinding)bind(component, view, R.layout.activity_lecturer_comment);
  }
}
