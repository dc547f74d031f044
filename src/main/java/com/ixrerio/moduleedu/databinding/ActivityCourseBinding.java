/*
 * Typed binding for the activity_course layout. It holds final references to six of the layout's
 * views, set once by the constructor, and its static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds and returns the concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.moduleedu.R;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mater;

  @NonNull
  public final RecyclerView packlist;

  @NonNull
  public final RecyclerView sheet;

  @NonNull
  public final LinearLayout sheetHeader;

  @NonNull
  public final TextView sheetProgressRecord;

  @NonNull
  public final TextView toTalk;

  /**
   * The view arguments must arrive in field order; the subclass supplies them from its id-to-slot
   * table.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mater, RecyclerView packlist, RecyclerView sheet, LinearLayout sheetHeader, TextView sheetProgressRecord, TextView toTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mater = mater;
    this.packlist = packlist;
    this.sheet = sheet;
    this.sheetHeader = sheetHeader;
    this.sheetProgressRecord = sheetProgressRecord;
    this.toTalk = toTalk;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  /**
   * For a view already inflated from activity_course, using the default component.
   */
  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to return; the result is cast to
    // this type.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
