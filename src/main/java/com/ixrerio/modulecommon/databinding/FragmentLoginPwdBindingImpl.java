/*
 * Concrete binding for fragment_login_pwd. mapBindings fills a twelve-slot array from the root and
 * the eleven ids in the static block, and the private constructor casts each slot and passes them
 * to the superclass in its declared parameter order. The FrameLayout root at slot 0 is kept
 * privately as mboundView0. No expressions are evaluated, so the dirty-flag methods only mark,
 * report and clear a pending rebind under the instance lock.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the private constructor reads back. For example,
        // navTitlebar is slot 1, and bindings[1] is cast to RelativeLayout for the navTitlebar
        // argument.
        sViewsWithIds.put(R.id.navTitlebar, 1);
        sViewsWithIds.put(R.id.smsyLogin, 2);
        sViewsWithIds.put(R.id.nav, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.pwd, 5);
        sViewsWithIds.put(R.id.forgetpwd, 6);
        sViewsWithIds.put(R.id.toRegist, 7);
        sViewsWithIds.put(R.id.toLogin, 8);
        sViewsWithIds.put(R.id.checkYSXY, 9);
        sViewsWithIds.put(R.id.ysxyCheck, 10);
        sViewsWithIds.put(R.id.ysxyLabel, 11);
    }

    /**
     * All bits are set at the start, so the binding counts as pending before invalidateAll narrows
     * the flags to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLoginPwdBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLoginPwdBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. checkYSXY from slot
        // 9 comes first, and ysxyLabel from slot 11 comes last.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.EditText) bindings[4],
                (android.widget.EditText) bindings[5],
                (android.widget.LinearLayout) bindings[2],
                (com.github.easyview.EasyTextView) bindings[8],
                (com.flyco.roundview.RoundTextView) bindings[7],
                (android.widget.ImageView) bindings[10],
                (android.widget.TextView) bindings[11]);

        // Slot 0 is the root and is cast to FrameLayout, which must match the layout's root
        // element.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings pass clears the flags.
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
        // Returns true for any id, and the value is not stored.
        return true;
    }
}
