/*
 * Finds the views of a LinearLayout-rooted layout and gives thirteen of them to
 * FragmentRegistBinding. The public constructor lets mapBindings walk the tree once into a
 * fourteen-slot array. The root goes at 0 and each listed id goes at the slot set in
 * sViewsWithIds. The private constructor then casts slots 1 to 13 in the superclass's parameter
 * order. Besides the views, the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

/** No variables: only the views are looked up, and executeBindings just clears the flag. */
public class FragmentRegistBindingImpl extends FragmentRegistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.captch, 1);
        sViewsWithIds.put(R.id.checkYSXY, 2);
        sViewsWithIds.put(R.id.forgetpwd, 3);
        sViewsWithIds.put(R.id.getCaptch, 4);
        sViewsWithIds.put(R.id.getImgCode, 5);
        sViewsWithIds.put(R.id.imgCode, 6);
        sViewsWithIds.put(R.id.invitationCode, 7);
        sViewsWithIds.put(R.id.nickname, 8);
        // Example: phone maps to 9, so bindings[9] is cast to EditText and passed as the ninth
        // view argument, which the superclass stores in phone.
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.pwd, 10);
        sViewsWithIds.put(R.id.toregist, 11);
        sViewsWithIds.put(R.id.ysxyCheck, 12);
        sViewsWithIds.put(R.id.ysxyLabel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is 1 root plus 13 ids; the count must cover the highest slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups from that view return it.
        setRootTag(root);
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
        // With 0 local fields passed to super there is nothing to observe, so a field change never
        // triggers a rebind.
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
