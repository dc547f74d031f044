/*
 * Concrete binding for activity_empty_data, built over a two-slot bindings array. The FrameLayout
 * root in slot 0 becomes container, and slot 1, when filled, is bound as a
 * LayoutEmptyData1Binding. No views are mapped by id and the binding has no variables, so the
 * dirty flag only marks that the first bindings pass is pending.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEmptyDataBindingImpl extends ActivityEmptyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, because the constructor reads only slots 0 and 1 and maps no view by id.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutEmptyData1Binding mboundView0;

    public ActivityEmptyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 for the root and slot 1 for the LayoutEmptyData1Binding view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // container is the root view here, so clearing its tag is the root-tag cleanup step.
        this.container.setTag(null);
        Object temp_mboundView0 = bindings[1];
        // Stays null when slot 1 is empty after mapping, and then no nested binding exists.
        this.mboundView0 = (temp_mboundView0 != null) ? com.ixrerio.modulecommon.databinding.LayoutEmptyData1Binding.bind((android.view.View) temp_mboundView0) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it marks the single pending pass, which
                // executeBindings then resets to 0.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
