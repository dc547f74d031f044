/*
 * Concrete binding for fragment_edu_bysj_item. The root EasyLinearLayout also serves as the
 * parent's container field, and an optional LayoutPlateHeaderBinding wraps whatever view lands in
 * slot 1. No values are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEduBysjItemBindingImpl extends FragmentEduBysjItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so no id-to-slot map feeds mapBindings here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ixrerio.moduleedu.databinding.LayoutPlateHeaderBinding mboundView0;

    public FragmentEduBysjItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 for the root, 1 for the view wrapped as the header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEduBysjItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.easyview.EasyLinearLayout) bindings[0]
            );
        // container is the root here, so this clears the root's layout tag before setRootTag
        // stores this binding on root.
        this.container.setTag(null);
        // If slot 1 was not filled, mboundView0 stays null and LayoutPlateHeaderBinding.bind is
        // never called.
        this.mboundView0 = bindings[1] != null ? com.ixrerio.moduleedu.databinding.LayoutPlateHeaderBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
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
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
