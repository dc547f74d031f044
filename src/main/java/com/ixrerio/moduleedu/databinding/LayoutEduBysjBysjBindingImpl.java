/*
 * Concrete binding for layout_edu_bysj_bysj. The public constructor has mapBindings fill an
 * 18-slot array: slots 7 to 17 come from the sViewsWithIds table, and slots 0 to 6 come from the
 * layout's binding tags. The private constructor then passes those slots to the abstract parent in
 * field order and binds three included sub-headers. The layout has no variables or binding
 * expressions, so the rebind cycle only raises and clears the dirty flag.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduleedu.R;

public class LayoutEduBysjBysjBindingImpl extends LayoutEduBysjBysjBinding  {

    /**
     * No included layouts are declared through this table, so the sub-headers are bound by hand in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.applyStatus goes
        // to slot 14, which becomes the applyStatus argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.templateFileName, 7);
        sViewsWithIds.put(R.id.templateDownload, 8);
        sViewsWithIds.put(R.id.demand, 9);
        sViewsWithIds.put(R.id.formEmpty, 10);
        sViewsWithIds.put(R.id.fileUpload, 11);
        sViewsWithIds.put(R.id.formNoEmpty, 12);
        sViewsWithIds.put(R.id.uploadFileName, 13);
        sViewsWithIds.put(R.id.applyStatus, 14);
        sViewsWithIds.put(R.id.fileUpload1, 15);
        sViewsWithIds.put(R.id.applyStatusDescContainer, 16);
        sViewsWithIds.put(R.id.applyStatusDesc, 17);
    }
    @Nullable
    private final com.ixrerio.moduleedu.databinding.LayoutPlateSubHeaderBinding mboundView1;
    @Nullable
    private final com.ixrerio.moduleedu.databinding.LayoutPlateSubHeaderBinding mboundView2;
    @Nullable
    private final com.ixrerio.moduleedu.databinding.LayoutPlateSubHeaderBinding mboundView3;

    public LayoutEduBysjBysjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slots 0 to 17, the highest being 17 for applyStatusDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutEduBysjBysjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.easyview.EasyTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.easyview.EasyTextView) bindings[11]
            , (com.github.easyview.EasyTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.easyview.EasyTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Tagged views have their binding tags cleared after mapping, which frees the tag for
        // other uses.
        this.bysjPlate.setTag(null);
        this.demandContainer.setTag(null);
        this.formContainer.setTag(null);
        // Slots 4 to 6 hold the roots of the included sub-header layouts; when a slot is empty the
        // field stays null instead of binding.
        this.mboundView1 = (bindings[4] != null) ? com.ixrerio.moduleedu.databinding.LayoutPlateSubHeaderBinding.bind((View) bindings[4]) : null;
        this.mboundView2 = (bindings[5] != null) ? com.ixrerio.moduleedu.databinding.LayoutPlateSubHeaderBinding.bind((View) bindings[5]) : null;
        this.mboundView3 = (bindings[6] != null) ? com.ixrerio.moduleedu.databinding.LayoutPlateSubHeaderBinding.bind((View) bindings[6]) : null;
        this.templateContainer.setTag(null);
        // Associates this binding with the root view so that a later bind on the same view can
        // return it instead of mapping again.
        setRootTag(root);
        // Called last so that the dirty flag overwrites the all-ones initial value and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock, because invalidation and the rebind it
        // triggers may run on different threads.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables; this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to views, so executing bindings only marks the binding
        // clean; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs right after the super constructor,
     * before invalidateAll resets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
