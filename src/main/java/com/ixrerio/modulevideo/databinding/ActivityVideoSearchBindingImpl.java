/*
 * Concrete binding for activity_video_search. The public constructor walks the inflated tree once
 * with mapBindings into a five-slot array, passes the container, tab strip and pager to the parent
 * constructor, and wraps slot 1 in the common module's NavSearchBlackBinding. No variables or
 * observable fields are bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.ixrerio.modulevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulevideo.R;

public class ActivityVideoSearchBindingImpl extends ActivityVideoSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final com.ixrerio.modulecommon.databinding.NavSearchBlackBinding mboundView1;

  public ActivityVideoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 sizes the array, so it must exceed the highest slot used, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVideoSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    // The nav binding is built only when a view was found for slot 1; otherwise mboundView1 stays
    // null.
    this.mboundView1 = bindings[1] != null ? com.ixrerio.modulecommon.databinding.NavSearchBlackBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag. setRootTag then stores this binding on root so it can be found
    // from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this binding uses; any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports success without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only clears the flag and hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
