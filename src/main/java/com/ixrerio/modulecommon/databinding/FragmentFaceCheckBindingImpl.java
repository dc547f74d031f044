/*
 * Concrete binding for the face-check layout. The public constructor has mapBindings walk the root
 * view into a four-slot array, and the private constructor casts those slots and hands them to the
 * superclass in the order its constructor declares. Slot 0 is the FrameLayout root, and slots 1 to
 * 3 come from the id table in the static block. No expressions are bound, so the dirty-flag
 * methods only record and clear a pending rebind.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

public class FragmentFaceCheckBindingImpl extends FragmentFaceCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // those same indexes. For example, countDownTimer goes to slot 3 and is cast to the
        // TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fv_title, 1);
        sViewsWithIds.put(R.id.changge, 2);
        sViewsWithIds.put(R.id.countDownTimer, 3);
    }

    /**
     * All bits are set at the start, so the binding counts as pending before invalidateAll narrows
     * the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFaceCheckBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFaceCheckBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[2],
                (android.widget.FrameLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (com.ixrerio.modulecommon.camera.FaceView) bindings[1]);

        // Clears the tag the layout put on the root container before setRootTag attaches this
        // binding to the root view.
        clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated here, so a pass only resets the flags and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localRevFine, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and the value is not stored.
        return true;
    }
}
