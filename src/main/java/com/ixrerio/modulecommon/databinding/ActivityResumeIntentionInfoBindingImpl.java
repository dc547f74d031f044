/*
 * Finds every view of the intention-info layout in one pass and passes them to the parent's
 * fields. It also tracks, through one dirty flag, whether a binding pass is pending. Construction
 * maps ids to slots, retags the root and marks the binding dirty. From then on, executeBindings
 * merely clears the flag, and setVariable and onFieldChange give no path that marks it dirty
 * again.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

/** No variables: only the views are looked up, and executeBindings just clears the flag. */
public class ActivityResumeIntentionInfoBindingImpl extends ActivityResumeIntentionInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each of the 23 ids a slot, starting at 1 because slot 0 holds the root. For
        // example, R.id.salary gets 18: the constructor casts bindings[18] to EditText and passes
        // it as the eighteenth view, so it ends up in the salary field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city, 1);
        sViewsWithIds.put(R.id.cityItem, 2);
        sViewsWithIds.put(R.id.danIcon, 3);
        sViewsWithIds.put(R.id.danQuestion, 4);
        sViewsWithIds.put(R.id.danSalary, 5);
        sViewsWithIds.put(R.id.dayIcon, 6);
        sViewsWithIds.put(R.id.daySalary, 7);
        sViewsWithIds.put(R.id.del, 8);
        sViewsWithIds.put(R.id.industry, 9);
        sViewsWithIds.put(R.id.industryItem, 10);
        sViewsWithIds.put(R.id.interviewContent, 11);
        sViewsWithIds.put(R.id.monthIcon, 12);
        sViewsWithIds.put(R.id.monthSalary, 13);
        sViewsWithIds.put(R.id.nature, 14);
        sViewsWithIds.put(R.id.natureItem, 15);
        sViewsWithIds.put(R.id.post, 16);
        sViewsWithIds.put(R.id.postItem, 17);
        sViewsWithIds.put(R.id.salary, 18);
        sViewsWithIds.put(R.id.salaryItem, 19);
        sViewsWithIds.put(R.id.tagItem, 20);
        sViewsWithIds.put(R.id.tags, 21);
        sViewsWithIds.put(R.id.yearIcon, 22);
        sViewsWithIds.put(R.id.yearSalary, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResumeIntentionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 23 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityResumeIntentionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; a view under a mapped id with another type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root; setRootTag then stores this binding on it, so
        // a later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; invalidateAll lowers the flags
        // to 0x1 and schedules a rebind, leaving hasPendingBindings true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the binding's own monitor, the same lock used by
                // hasPendingBindings and executeBindings.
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
        // Accepts any id and discards the value, so callers always see true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change reported by the base class never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; the pass exists only to bring the flag back to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
