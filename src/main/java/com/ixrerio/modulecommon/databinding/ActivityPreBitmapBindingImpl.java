/*
 * Concrete binding for activity_pre_bitmap. Mapping the inflated tree yields a 3-slot array: slot
 * 0 is the root FrameLayout, slot 1 is an included layout bound through NavTitleLeftBinding, and
 * slot 2 is the PhotoView passed to the parent. With no variables and no observed fields, binding
 * work reduces to a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, all under the same lock.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public class ActivityPreBitmapBindingImpl extends ActivityPreBitmapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // PhotoView goes to slot 2, which the private constructor reads back as bindings[2].
        sViewsWithIds.put(R.id.photoView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavTitleLeftBinding mboundView1;

    public ActivityPreBitmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPreBitmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No included binding is made when slot 1 is empty, and mboundView1 stays null.
        this.mboundView1 = (bindings[1] != null) ? com.ixrerio.modulecommon.databinding.NavTitleLeftBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; requestRebind then schedules
                // executeBindings, which resets it to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
