/*
 * Fills ActivityDrDemandOrderInfoBinding from an inflated tree. Ten view ids map to slots 1 to 10
 * of an eleven-slot array, slot 0 holds the root NestedScrollView, and the private constructor
 * casts each slot to the type its field expects. No variables exist, so setVariable and
 * onFieldChange store nothing. executeBindings only resets the dirty flag that invalidateAll sets
 * and hasPendingBindings reads.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public class ActivityDrDemandOrderInfoBindingImpl extends ActivityDrDemandOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers are read back by index in the private constructor. For example, price
        // is slot 7 and becomes the ninth argument, the EditText price field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.introduce, 2);
        sViewsWithIds.put(R.id.classifiesContainer, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.classifies, 5);
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.layout6, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityDrDemandOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDrDemandOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. A slot whose
        // view has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[7]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the whole layout dirty. requestRebind then schedules executeBindings,
            // and until that runs hasPendingBindings returns true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so a pending rebind changes no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
