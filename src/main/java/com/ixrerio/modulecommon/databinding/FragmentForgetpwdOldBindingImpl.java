/*
 * Concrete binding for fragment_forgetpwd_old. mapBindings fills a nine-slot array from the root
 * and the id table, and the private constructor casts each slot to its view type before passing
 * them to the superclass. Slot 0, the NestedScrollView root, stays private as mboundView0 instead
 * of being exposed. No expressions are evaluated, so the dirty-flag methods only track whether a
 * rebind has been requested.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

public class FragmentForgetpwdOldBindingImpl extends FragmentForgetpwdOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the indexes the private constructor reads back. For example, captch is
        // slot 4, so bindings[4] becomes the first view argument.
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.imgCode, 2);
        sViewsWithIds.put(R.id.getImgCode, 3);
        sViewsWithIds.put(R.id.captch, 4);
        sViewsWithIds.put(R.id.getCaptch, 5);
        sViewsWithIds.put(R.id.pwd, 6);
        sViewsWithIds.put(R.id.repwd, 7);
        sViewsWithIds.put(R.id.resetpwd, 8);
    }

    /**
     * All bits are set at the start, so the binding counts as pending before invalidateAll narrows
     * the flags to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentForgetpwdOldBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentForgetpwdOldBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.EditText) bindings[4],
                (com.flyco.roundview.RoundTextView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (android.widget.EditText) bindings[2],
                (android.widget.EditText) bindings[1],
                (android.widget.EditText) bindings[6],
                (android.widget.EditText) bindings[7],
                (android.widget.TextView) bindings[8]);

        // Slot 0 holds the root and is cast to NestedScrollView, so a layout whose root is another
        // type would fail this cast.
        mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock that hasPendingBindings and
            // executeBindings also take.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to apply, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localRevFine, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
