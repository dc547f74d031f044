/*
 * Builds the concrete binding for activity_balance_withdraw. The public constructor walks the view
 * tree once and uses sViewsWithIds to place each identified view in a slot of an array. It then
 * hands slots 1 to 9 to the parent and keeps slot 0, the root LinearLayout. The layout binds no
 * variables or expressions, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a flag and never writes to a view.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class ActivityBalanceWithdrawBindingImpl extends ActivityBalanceWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. The array size of 10 passed to mapBindings is these nine
     * slots plus slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.allWithDraw, 1);
        sViewsWithIds.put(R.id.captchCode, 2);
        sViewsWithIds.put(R.id.enableValue, 3);
        sViewsWithIds.put(R.id.getCaptch, 4);
        sViewsWithIds.put(R.id.loginPhone, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.value, 7);
        sViewsWithIds.put(R.id.zfbAccount, 8);
        sViewsWithIds.put(R.id.zfbNickname, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBalanceWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        // The cast requires the layout's root element to be a LinearLayout. Clearing its tag and
        // then storing this binding on the root lets the binding be found later from the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports true, since this layout declares no
     * variables to assign.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
