/*
 * Builds ActivityInvitationCodeBinding from the inflated tree. mapBindings fills a 15-slot array
 * in which slot 0 is the root FrameLayout and slots 1 to 14 come from the id map below. The layout
 * has no variables, so after construction only a dirty flag changes. invalidateAll sets that flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.ixrerio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor; for example,
        // R.id.code1 maps to 9, and code1 is read as a RoundTextView from bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.resultContainer, 2);
        sViewsWithIds.put(R.id.avatarContainer, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.input_container, 8);
        sViewsWithIds.put(R.id.code1, 9);
        sViewsWithIds.put(R.id.code2, 10);
        sViewsWithIds.put(R.id.code3, 11);
        sViewsWithIds.put(R.id.code4, 12);
        sViewsWithIds.put(R.id.invitationCode, 13);
        sViewsWithIds.put(R.id.save, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityInvitationCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so avatar comes first from
        // bindings[4] and back third from bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RoundLinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RoundTextView) bindings[9]
            , (RoundTextView) bindings[10]
            , (RoundTextView) bindings[11]
            , (RoundTextView) bindings[12]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super, so the all-ones start of mDirtyFlags is in place
        // here and this call replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request comes after the flag is set, so the scheduled pass finds dirty state,
        // and executeBindings then resets it.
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
            // No variables exist, so every id is answered with true and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no field changes reach here and none are
        // reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
