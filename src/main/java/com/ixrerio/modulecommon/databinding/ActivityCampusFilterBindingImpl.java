/*
 * Builds the campus filter binding from an inflated tree. The static table maps the 23 view ids to
 * slots 1 to 23 in alphabetical order, and mapBindings fills a 24-slot array with the root in slot
 * 0. The private constructor then casts each slot to its widget type for the base class. The
 * layout has no variables, so the dirty flag is the only state, and executeBindings only clears
 * it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

/** No variables: only the views are looked up, and executeBindings just clears the flag. */
public class ActivityCampusFilterBindingImpl extends ActivityCampusFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example, swapping
        // age and ageClear would put the ImageView at slot 1, where the TextView cast throws
        // ClassCastException during construction.
        sViewsWithIds.put(R.id.age, 1);
        sViewsWithIds.put(R.id.ageClear, 2);
        sViewsWithIds.put(R.id.career, 3);
        sViewsWithIds.put(R.id.careerClear, 4);
        sViewsWithIds.put(R.id.careerItem, 5);
        sViewsWithIds.put(R.id.edu, 6);
        sViewsWithIds.put(R.id.eduClear, 7);
        sViewsWithIds.put(R.id.eduItem, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.height, 10);
        sViewsWithIds.put(R.id.heightClear, 11);
        sViewsWithIds.put(R.id.heightItem, 12);
        sViewsWithIds.put(R.id.personality, 13);
        sViewsWithIds.put(R.id.personalityClear, 14);
        sViewsWithIds.put(R.id.personalityItem, 15);
        sViewsWithIds.put(R.id.reset, 16);
        sViewsWithIds.put(R.id.salary, 17);
        sViewsWithIds.put(R.id.salaryClear, 18);
        sViewsWithIds.put(R.id.salaryItem, 19);
        sViewsWithIds.put(R.id.submit, 20);
        sViewsWithIds.put(R.id.weight, 21);
        sViewsWithIds.put(R.id.weightClear, 22);
        sViewsWithIds.put(R.id.weightItem, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCampusFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the 23 ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCampusFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it. setRootTag then stores this
        // binding on the root so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track; any nonzero value
                // means a rebind is pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
