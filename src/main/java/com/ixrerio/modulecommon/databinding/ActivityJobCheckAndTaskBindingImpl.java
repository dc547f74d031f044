/*
 * Concrete binding for activity_job_check_and_task. It maps the inflated tree into an array of
 * slots, hands slots 2 to 7 to the parent's view fields, and keeps the root LinearLayout and an
 * included LayoutLocationtipBinding privately. With no variables and no observed fields, the
 * rebind cycle only toggles a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set, all under the
 * same lock.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public class ActivityJobCheckAndTaskBindingImpl extends ActivityJobCheckAndTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are left for the root
        // and the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.saveTipContainer, 3);
        sViewsWithIds.put(R.id.saveTip, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.last, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutLocationtipBinding mboundView1;

    public ActivityJobCheckAndTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, which covers the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJobCheckAndTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class watches no observable fields. The casts
        // follow the slot table: R.id.bottomContainer maps to 5, so bindings[5] becomes
        // bottomContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 may be empty, in which case no included binding is created and the field stays
        // null.
        this.mboundView1 = (bindings[1] != null) ? com.ixrerio.modulecommon.databinding.LayoutLocationtipBinding.bind((android.view.View) bindings[1]) : null;
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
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
