/*
 * Concrete binding for fragment_choose_judge. Sixteen option view ids are mapped to slots 1 to 16.
 * The constructor has the library fill a seventeen-slot array from the inflated tree and passes
 * slots 1 through 16 in order to the parent. The dirty-flag methods then run an empty rebind
 * cycle, because the layout has no variables.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class FragmentChooseJudgeBindingImpl extends FragmentChooseJudgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Odd slots hold the RelativeLayout containers and even slots their TextView titles, e.g.
     * opt_b at 3 and opt_Btitle at 4. This matches the parent's parameter order, so the
     * constructor can pass the slots one after another.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.opt_a, 1);
        sViewsWithIds.put(R.id.opt_Atitle, 2);
        sViewsWithIds.put(R.id.opt_b, 3);
        sViewsWithIds.put(R.id.opt_Btitle, 4);
        sViewsWithIds.put(R.id.opt_c, 5);
        sViewsWithIds.put(R.id.opt_Ctitle, 6);
        sViewsWithIds.put(R.id.opt_d, 7);
        sViewsWithIds.put(R.id.opt_Dtitle, 8);
        sViewsWithIds.put(R.id.opt_e, 9);
        sViewsWithIds.put(R.id.opt_Etitle, 10);
        sViewsWithIds.put(R.id.opt_f, 11);
        sViewsWithIds.put(R.id.opt_Ftitle, 12);
        sViewsWithIds.put(R.id.opt_g, 13);
        sViewsWithIds.put(R.id.opt_Gtitle, 14);
        sViewsWithIds.put(R.id.opt_H, 15);
        sViewsWithIds.put(R.id.opt_Htitle, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChooseJudgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChooseJudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the NestedScrollView root. Its layout marker tag is cleared, and setRootTag
        // then links the root back to this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks a full rebind as pending, and requestRebind
                // schedules executeBindings instead of running it at once.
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
        // Returns true for any id even though nothing is stored, since there are no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
