/*
 * Concrete binding for fragment_choose_mult. A static table maps seventeen ids to slots 1 to 17.
 * The constructor has the library collect an eighteen-slot array from the inflated tree, hands the
 * views to the parent in its parameter order, then marks itself dirty. With no variables or
 * observed fields, the dirty flag is the only state. invalidateAll sets it and executeBindings
 * clears it, under the instance lock.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class FragmentChooseMultBindingImpl extends FragmentChooseMultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // selectContainer takes slot 1, which moves every option up one from the judge numbering:
        // opt_a is slot 2 and opt_Htitle is slot 17.
        sViewsWithIds.put(R.id.selectContainer, 1);
        sViewsWithIds.put(R.id.opt_a, 2);
        sViewsWithIds.put(R.id.opt_Atitle, 3);
        sViewsWithIds.put(R.id.opt_b, 4);
        sViewsWithIds.put(R.id.opt_Btitle, 5);
        sViewsWithIds.put(R.id.opt_c, 6);
        sViewsWithIds.put(R.id.opt_Ctitle, 7);
        sViewsWithIds.put(R.id.opt_d, 8);
        sViewsWithIds.put(R.id.opt_Dtitle, 9);
        sViewsWithIds.put(R.id.opt_e, 10);
        sViewsWithIds.put(R.id.opt_Etitle, 11);
        sViewsWithIds.put(R.id.opt_f, 12);
        sViewsWithIds.put(R.id.opt_Ftitle, 13);
        sViewsWithIds.put(R.id.opt_g, 14);
        sViewsWithIds.put(R.id.opt_Gtitle, 15);
        sViewsWithIds.put(R.id.opt_H, 16);
        sViewsWithIds.put(R.id.opt_Htitle, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChooseMultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChooseMultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 17 go first, in order. Slot 1 is passed last because selectContainer is the
        // parent's final parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout marker tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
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
        // Returns true from construction until executeBindings zeroes the flag. The field starts
        // with all bits set, and invalidateAll then sets bit 0.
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
        // No observable fields are registered, so a change notice never leads to a rebind.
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
