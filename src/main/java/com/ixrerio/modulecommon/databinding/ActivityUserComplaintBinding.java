/*
 * Declares typed handles for the complaint screen in R.layout.activity_user_complaint. There are
 * twelve in all: two RecyclerViews, one EditText, two ImageViews, six TextViews and one
 * LinearLayout. The abstract class holds only these final references.
 * ActivityUserComplaintBindingImpl locates the views and fills them in, taking the LinearLayout
 * from the root slot of its bindings array. The methods without a component parameter delegate to
 * the overloads that take one, passing DataBindingUtil's default component.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public abstract class ActivityUserComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView complaintContentLabel;

  /**
   * In ActivityUserComplaintBindingImpl this is the layout's root view, bindings[0], not a child
   * located by id.
   */
  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final TextView complaintTypeLabel;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView userName;

  /**
   * Twelve views arrive by position and must match the field order. Swapping two arguments of the
   * same type, such as the two RecyclerViews, would still compile but would bind the wrong view.
   */
  protected ActivityUserComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView complaintContentLabel,
      LinearLayout complaintLayout, TextView complaintTypeLabel, EditText content, TextView count,
      RecyclerView recyclerView, TextView remark, ImageView sex, TextView submit,
      RecyclerView typeRecyclerView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.complaintContentLabel = complaintContentLabel;
    this.complaintLayout = complaintLayout;
    this.complaintTypeLabel = complaintTypeLabel;
    this.content = content;
    this.count = count;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.sex = sex;
    this.submit = submit;
    this.typeRecyclerView = typeRecyclerView;
    this.userName = userName;
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that applies the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserComplaintBinding>inflateInternal(inflater, R.layout.activity_user_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ActivityUserComplaintBinding>inflateInternal(inflater, R.layout.activity_user_complaint, null, false, component);
  }

  public static ActivityUserComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_complaint tree, or the cast fails.
    return (ActivityUserComplaintBinding)bind(component, view, R.layout.activity_user_complaint);
  }
}
