/*
 * Declares the typed handles for activity_edit_recruit_introduce, an EditText and two TextViews,
 * plus static factories that create or look up such a binding. Every inflate overload ends in
 * inflateInternal with that layout id. bind casts what the library's lookup returns for an
 * existing view. Overloads that take no component pass DataBindingUtil's default. A subclass
 * supplies the views through the protected constructor.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_edit_recruit_introduce.
 */
public abstract class ActivityEditRecruitIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView tips;

  /**
   * The three views arrive already found in the inflated tree and are stored in final fields,
   * fixed for the binding's life.
   */
  protected ActivityEditRecruitIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countLabel,
      EditText input,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.input = input;
    this.tips = tips;
  }

  @NonNull
  public static ActivityEditRecruitIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecruitIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; with a non-null root and false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityEditRecruitIntroduceBinding>inflateInternal(inflater, R.layout.activity_edit_recruit_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRecruitIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecruitIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityEditRecruitIntroduceBinding>inflateInternal(inflater, R.layout.activity_edit_recruit_introduce, null, false, component);
  }

  @NonNull
  public static ActivityEditRecruitIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecruitIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from activity_edit_recruit_introduce give this type; any other view
    // makes the lookup or the cast fail.
    return (ActivityEditRecruitIntroduceBinding)bind(component, view, R.layout.activity_edit_recruit_introduce);
  }
}
