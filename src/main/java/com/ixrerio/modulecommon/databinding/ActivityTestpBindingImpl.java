/*
 * Builds the concrete binding for the activity_testp screen. mapBindings walks the inflated tree
 * once and fills a nine-slot array: slot 0 gets the root LinearLayout and slots 1 to 8 get the
 * views whose ids sViewsWithIds maps. The constructor casts each slot to the parent's field type,
 * tags the root and calls invalidateAll to set one dirty bit and request a rebind. With no
 * variables declared, executeBindings only clears that bit, so the views are never changed from
 * here.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

/** No variables: only the views are looked up, and executeBindings just clears the flag. */
public class ActivityTestpBindingImpl extends ActivityTestpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids with underscores such as back_img and opt_a still feed their fields by slot: backImg
        // is slot 1, optA slot 4 and optB slot 5.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.last, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.opt_a, 4);
        sViewsWithIds.put(R.id.opt_b, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.testBack, 7);
        sViewsWithIds.put(R.id.testContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus eight mapped ids, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTestpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock that hasPendingBindings and
                // executeBindings share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, matching the 0 passed as
        // _localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
