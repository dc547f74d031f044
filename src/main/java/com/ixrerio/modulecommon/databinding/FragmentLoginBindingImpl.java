/*
 * Concrete binding for the login layout. mapBindings walks the root into an eleven-slot array,
 * using the root at slot 0 and the ten ids registered in the static block. The private constructor
 * casts those slots into the ten views in the order the superclass constructor declares, and keeps
 * the LinearLayout root privately as mboundView0. No expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings just set, test and clear one dirty flag under the
 * instance lock.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes cast in the private constructor. For example,
        // checkYSXY is slot 7, and bindings[7] is passed as the first view argument.
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.pwd, 2);
        sViewsWithIds.put(R.id.imgCode, 3);
        sViewsWithIds.put(R.id.getImgCode, 4);
        sViewsWithIds.put(R.id.toregist, 5);
        sViewsWithIds.put(R.id.forgetpwd, 6);
        sViewsWithIds.put(R.id.checkYSXY, 7);
        sViewsWithIds.put(R.id.ysxyCheck, 8);
        sViewsWithIds.put(R.id.ysxyLabel, 9);
        sViewsWithIds.put(R.id.toLogin, 10);
    }

    /**
     * All bits are set at the start, so the binding is pending before invalidateAll narrows the
     * flags to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts follow superclass parameter order, not slot order, so bindings[7], bindings[6]
        // and bindings[4] come first.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[4],
                (android.widget.EditText) bindings[3],
                (android.widget.EditText) bindings[1],
                (android.widget.EditText) bindings[2],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[5],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[9]);

        // Slot 0 is the root and is cast to LinearLayout, which must match the layout's root
        // element.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
        // Returns true for any id without storing the value.
        return true;
    }
}
