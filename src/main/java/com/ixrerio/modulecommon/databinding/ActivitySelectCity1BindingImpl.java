/*
 * Wires the select-city layout's views, including a DrawerLayout and an area list, into the
 * parent's fields. The static id table tells mapBindings which slot each id-carrying view fills.
 * The constructor casts slots 2 to 7 in the parent's parameter order, binds the included
 * navigation bar from slot 1 and keeps the LinearLayout root from slot 0. Nothing is observed or
 * set, so the whole state is mDirtyFlags: invalidateAll raises it, executeBindings clears it, and
 * both lock this object.
 */
package com.ixrerio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public class ActivitySelectCity1BindingImpl extends ActivitySelectCity1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its array slot. An id left out of this table leaves the
        // matching slot, and so the field passed to the parent, null.
        sViewsWithIds.put(R.id.drawerlayout, 2);
        sViewsWithIds.put(R.id.selectedContainer, 3);
        sViewsWithIds.put(R.id.selectedCity, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.areaList, 6);
        sViewsWithIds.put(R.id.closeDrawer, 7);
    }
    // views
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySelectCity1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must exceed the highest slot, which is 7 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCity1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, areaList comes from slot 6, closeDrawer from slot 7 and drawerlayout from
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // If slot 1 is empty, the nested bar binding is null rather than bound.
        this.mboundView0 = bindings[1] != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // This records the binding on the root view after the root's own tag was cleared just
        // above.
        setRootTag(root);
        // This leaves a rebind pending, and the run that follows only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending. The single bit 0x1 is all this layout
                // needs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because the layout has no variables.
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
            // No expressions are evaluated, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
