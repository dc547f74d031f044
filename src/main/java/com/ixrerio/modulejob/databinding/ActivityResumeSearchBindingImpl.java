/*
 * Concrete binding for activity_resume_search with a three-slot array. Slot 0 holds the root
 * LinearLayout, slot 1 is bound with NavSearchBlackBinding when present, and slot 2 holds
 * container. It has no variables or observed fields. Its only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulejob.R;

public class ActivityResumeSearchBindingImpl extends ActivityResumeSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container takes slot 2 because slot 0 is the root and slot 1 is read for
        // NavSearchBlackBinding.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavSearchBlackBinding mboundView0;

    public ActivityResumeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root, the slot-1 view and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityResumeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // When slot 1 is empty, mboundView0 stays null, hence @Nullable. Otherwise
        // NavSearchBlackBinding.bind attaches to that view.
        this.mboundView0 = (bindings[1] != null) ? com.ixrerio.modulecommon.databinding.NavSearchBlackBinding.bind((View) bindings[1]) : null;
        // The root slot is cast to LinearLayout, which must match the layout's root element.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after reading its slot; setRootTag then associates this binding
        // with the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees every field set; it replaces the all-ones
        // initial flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true until executeBindings runs after construction or an invalidateAll.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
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
            // Nothing to evaluate, so this only marks the instance clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
