/*
 * Binds a nine-view layout with data binding. The constructor maps the view tree into a nine-slot
 * array and hands the typed slots to the base binding. It also binds the two included views in
 * slots 3 and 4 through LayoutPlateSubHeaderBinding. executeBindings sets no view values, so the
 * dirty flag only ever marks a full pass, and that pass just clears it.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

public class LayoutEduBysjMtbgBindingImpl extends LayoutEduBysjMtbgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 belong to views with ids only. Slots 0 to 4 hold the root, the two
        // containers and the two included headers, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.demand, 5);
        sViewsWithIds.put(R.id.input, 6);
        sViewsWithIds.put(R.id.inputSubmit, 7);
        sViewsWithIds.put(R.id.applyStatus, 8);
    }
    // views
    @Nullable
    private final LayoutPlateSubHeaderBinding mboundView1;
    @Nullable
    private final LayoutPlateSubHeaderBinding mboundView2;

    public LayoutEduBysjMtbgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns nine slots, matching the highest index 8
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEduBysjMtbgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The cast slots must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (EasyTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[6]
            , (EasyTextView) bindings[7]
            , (LinearLayout) bindings[0]
            );
        // setTag(null) drops the tags that mapBindings read, so later code sees these views
        // untagged.
        this.demandContainer.setTag(null);
        this.formContainer.setTag(null);
        Object _tempMboundView1 = (Object) bindings[3];
        // An included slot can be null, so the sub-header binding is created only when that view
        // was found.
        this.mboundView1 = (_tempMboundView1 != null ? LayoutPlateSubHeaderBinding.bind((View) _tempMboundView1) : null);
        Object _tempMboundView2 = (Object) bindings[4];
        this.mboundView2 = (_tempMboundView2 != null ? LayoutPlateSubHeaderBinding.bind((View) _tempMboundView2) : null);
        this.mtbgPlate.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 stands for a full rebind, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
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
        synchronized(this) {
            // With no values to push into views, a bind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
