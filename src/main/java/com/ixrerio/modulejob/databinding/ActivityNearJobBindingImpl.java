/*
 * Builds the near job binding from a 3-slot array filled by mapBindings. Slot 0 is the root
 * LinearLayout, slot 1 is an optional NavTablayoutNearjobBinding, and slot 2 is the ViewPager2
 * named in sViewsWithIds. invalidateAll sets mDirtyFlags to 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityNearJobBindingImpl extends ActivityNearJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.viewpager maps to slot 2, the highest slot, which is why the array length is 3.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavTablayoutNearjobBinding mboundView1;

    public ActivityNearJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNearJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // bind is called only when slot 1 holds a view; otherwise the field stays null.
        this.mboundView1 = (bindings[1] != null) ? com.ixrerio.modulecommon.databinding.NavTablayoutNearjobBinding.bind((android.view.View) bindings[1]) : null;
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root container, then records the binding
        // on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; with no expressions, that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId returns true, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
