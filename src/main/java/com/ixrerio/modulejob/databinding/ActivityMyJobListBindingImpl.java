/*
 * Concrete binding for activity_my_job_list. mapBindings fills six slots: the root and the
 * included navigation layout come from tags as slots 0 and 1, and four views come by id as slots 2
 * to 5. The constructor casts these into the base-class fields and binds the include to its own
 * binding. Afterwards the dirty flag moves through invalidateAll, requestRebind and
 * executeBindings without touching any view, under the object's monitor.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityMyJobListBindingImpl extends ActivityMyJobListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.postNewJob maps to slot 5, which the constructor casts to
        // RoundTextView for postNewJob.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.buyTotalTalkTimeBtn, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.postNewJob, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // binding
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding navEditBlack;

    public ActivityMyJobListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        Object navEditBlackView = bindings[1];
        // If slot 1 is empty, navEditBlack stays null instead of an exception being thrown.
        this.navEditBlack = navEditBlackView != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((View) navEditBlackView) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on root for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag used; requestRebind schedules executeBindings to clear
                // it.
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
            // The variable is ignored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
