/*
 * Concrete binding for fragment_choose_custom that maps the layout into a seven-slot array and
 * passes slots 1 to 6 to the abstract parent. The NestedScrollView root in slot 0 is kept
 * privately. No values are bound: setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag. The cycle invalidateAll, requestRebind,
 * executeBindings therefore changes no view.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduleedu.R;

public class FragmentChooseCustomBindingImpl extends FragmentChooseCustomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textContainer, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.toSelectImg, 3);
        sViewsWithIds.put(R.id.imgContainer, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChooseCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so delete was put at 6 and comes from bindings[6]. The
        // argument order must match the parent constructor's parameters, not the slot order.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (com.ixrerio.modulecommon.view.ScaleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag on the root view before setRootTag stores this binding on root, so
        // the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets.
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
