/*
 * Concrete binding for the job layout: one mapBindings pass locates the root, the recycler view
 * and the two buttons, and the constructor hands them to the abstract parent. The layout has no
 * variables or observed fields. The dirty-flag methods therefore only record whether a rebind was
 * requested, and executeBindings writes nothing into the views.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public class FragmentMyclassSinfoJobBindingImpl extends FragmentMyclassSinfoJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three
        // ids take slots 1 to 3 and mapBindings is sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.next, 3);
    }
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;

    public FragmentMyclassSinfoJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyclassSinfoJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots through the id table, not argument order: back is slot 2, next is slot
        // 3 and recyclerView is slot 1. A layout view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        // The slot-0 view's tag is cleared, then setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use. Both it and the all-ones initial value read as
                // pending in hasPendingBindings.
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
            // No variables are declared, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a local field count of 0, so no fields are observed and false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no bound expressions feed values into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
