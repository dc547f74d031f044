/*
 * Concrete binding for activity_video_user_friend. The constructor fills a four-slot array with
 * mapBindings, hands the tab strip and pager from slots 2 and 3 to the parent, and wraps slot 1 in
 * the common module's NavEditBlackBinding. With no variables or observed fields, invalidateAll and
 * executeBindings only toggle the dirty flag.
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

public class ActivityVideoUserFriendBindingImpl extends ActivityVideoUserFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot indices for the views found by id; slot 0 is the root layout and slot 1 the nav view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView1;

  public ActivityVideoUserFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 covers slots 0 to 3; adding a view needs both a map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityVideoUserFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // The nav binding is null when no view occupies slot 1.
    this.mboundView1 = bindings[1] != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on root so the binding can be retrieved from the view later.
    setRootTag(root);
    // Sets the flag and requests a rebind, leaving hasPendingBindings true until executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is used; a non-zero flag means a rebind is pending.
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
    // Reports every variable as set, though nothing is kept.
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
      // No expressions are evaluated; clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
