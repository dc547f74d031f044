/*
 * Finds the fragment_myclass_sinfo_family views once, at construction, in a four-slot array. Slot
 * 0 is the RoundLinearLayout root, and slots 1 to 3 come from the id map. The three views with ids
 * go to the parent's fields; the root stays private. The dirty flags are set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public class FragmentMyclassSinfoFamilyBindingImpl extends FragmentMyclassSinfoFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.recycler_view maps to slot 1, R.id.back to slot 2 and R.id.next to slot 3.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.next, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;

    public FragmentMyclassSinfoFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyclassSinfoFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (back, next, recyclerView), so slots
        // 2, 3 and 1 are passed in that order rather than by ascending slot.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on that view can reuse it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are written. Resetting the flags makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
