/*
 * Builds the base-screen binding. A static id table assigns nine views to slots 1 to 9, and
 * mapBindings walks the inflated tree to fill a ten-slot array with the root at slot 0. The
 * private constructor then hands all ten slots to the base class. No variables are bound, so
 * rebinding only moves mDirtyFlags between pending and clear.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

/** No variables: only the views are looked up, and executeBindings just clears the flag. */
public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatMain, 1);
        sViewsWithIds.put(R.id.msgNotification, 2);
        sViewsWithIds.put(R.id.navBack, 3);
        sViewsWithIds.put(R.id.navSave, 4);
        sViewsWithIds.put(R.id.navSaveIcon, 5);
        sViewsWithIds.put(R.id.navTitle, 6);
        sViewsWithIds.put(R.id.navTitlebar, 7);
        sViewsWithIds.put(R.id.permissionTips, 8);
        // R.id.rl_container is the one underscored id here; it lands in slot 9 and becomes
        // rlContainer.
        sViewsWithIds.put(R.id.rl_container, 9);
    }
    // views

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // There is no private root field here: the root was passed up as activityRoot, so its tag
        // is cleared through that field after mapBindings has read it.
        this.activityRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock orders this write with hasPendingBindings and executeBindings, which
        // read and clear the same field under the same monitor.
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
