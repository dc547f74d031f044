/*
 * Concrete binding for activity_post_test: the constructor reads the inflated tree once through
 * mapBindings into a 19-slot array, passes the id-keyed slots to the superclass as typed views,
 * and privately keeps the root FrameLayout, an inner LinearLayout and an optional
 * NavEditBlackBinding for slot 2. It holds no variables and tracks no observable fields, so the
 * rebind cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags under the instance lock.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityPostTestBindingImpl extends ActivityPostTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 to 2 have no entry
        // and are not found by id. Example: R.id.back_img maps to 3, so bindings[3] becomes
        // backImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.testContainer, 4);
        sViewsWithIds.put(R.id.resultCount, 5);
        sViewsWithIds.put(R.id.ing, 6);
        sViewsWithIds.put(R.id.progressLeft, 7);
        sViewsWithIds.put(R.id.progressRight, 8);
        sViewsWithIds.put(R.id.progressDesc, 9);
        sViewsWithIds.put(R.id.mainTitle, 10);
        sViewsWithIds.put(R.id.optA, 11);
        sViewsWithIds.put(R.id.optB, 12);
        sViewsWithIds.put(R.id.next, 13);
        sViewsWithIds.put(R.id.last, 14);
        sViewsWithIds.put(R.id.result, 15);
        sViewsWithIds.put(R.id.resultType, 16);
        sViewsWithIds.put(R.id.resultDesc, 17);
        sViewsWithIds.put(R.id.reSet, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView11;

    public ActivityPostTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past the highest slot 18 (R.id.reSet).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPostTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[14]
        // (R.id.last) is the third argument, last, and the final one is bindings[4],
        // testContainer. A mismatch with the id map throws ClassCastException or silently binds
        // the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 may be empty, which leaves mboundView11 null; otherwise the included tree gets
        // its own NavEditBlackBinding.
        this.mboundView11 = (bindings[2] != null) ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View) bindings[2]) : null;
        // Associates this binding with root so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call replaces it with 1 and schedules the first
        // executeBindings.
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
            // Any nonzero bit means pending, so this returns true from construction until
            // executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, stores nothing and reports success, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
