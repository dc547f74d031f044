/*
 * Concrete binding for activity_job_search. One mapBindings pass over the view tree fills an
 * eight-slot array. The private constructor casts the slots into the base-class fields, binds the
 * included layout's root to its own binding, and marks the binding dirty. No values are bound to
 * any view here. The rebind cycle of invalidateAll, requestRebind and executeBindings therefore
 * only sets and clears mDirtyFlags, under the object's monitor so that threads see a consistent
 * flag.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityJobSearchBindingImpl extends ActivityJobSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to the slot given here; mapBindings fills slots 0 and 1, the root
        // and the included layout, from the views' tags. For example, R.id.filter lands in
        // bindings[5], which the constructor casts to TextView for filter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.filterSwitch, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.filterIcon, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // binding
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavSearchBlackBinding navSearchBlack;

    public ActivityJobSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the highest slot used, 7, so that every mapped index fits
        // the array mapBindings allocates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJobSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        Object navSearchBlackView = bindings[1];
        // An empty slot leaves navSearchBlack null instead of failing, which is why the field is
        // @Nullable.
        this.navSearchBlack = navSearchBlackView != null ? com.ixrerio.modulecommon.databinding.NavSearchBlackBinding.bind((View) navSearchBlackView) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag once the root layout has been captured. setRootTag then stores
        // this binding on root, so a later lookup of that view returns this same instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. Setting it and then calling
                // requestRebind schedules executeBindings, which clears it again.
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
            // Nothing is stored, and the result is true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by hasPendingBindings makes that method report
            // false once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
